package com.raltevo.android.vhbuildertools.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Checks connectivity, then updates the screen on the main dispatcher.
 */
internal suspend fun MainActivity.startup(scope: CoroutineScope) {
    connectivityState.checkConnection(this)
    // Runs only after checkConnection returns, so reportNetworkError sees its result.
    withContext(Dispatchers.Main) { reportNetworkError() }
}
