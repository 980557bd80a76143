/*
 * Forwards every value of the application-wide state flow to a StateUpdateHandler bound to the
 * activity.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Collects [MainApplication.stateFlow] and forwards values to [StateUpdateHandler].
 */
internal suspend fun MainActivity.collectState(scope: CoroutineScope) {
    // asStateFlow gives a read-only view; a StateFlow collection never completes, so this suspends
    // until the calling coroutine is cancelled.
    MainApplication.stateFlow.asStateFlow()
        .collect(StateUpdateHandler(this))
}
