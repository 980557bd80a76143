package com.raltevo.android.vhbuildertools.mainscreen

import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Redraws the main screen's toolbar, and with it the bag and wishlist badges, when the app's
 * state changes.
 */
class StateUpdateHandler(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        activity.invalidateOptionsMenu()
    }
}
