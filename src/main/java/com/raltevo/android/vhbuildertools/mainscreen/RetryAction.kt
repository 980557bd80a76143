package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * The action behind a main-screen error's Retry button; step 3 runs the startup again.
 */
class RetryAction(private val activity: MainActivity, private val step: Int) : () -> Unit {
    override fun invoke() {
        if (step == 3) activity.lifecycleScope.launch { activity.startup(this) }
    }
}
