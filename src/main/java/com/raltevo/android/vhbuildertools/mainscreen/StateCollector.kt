package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.nx.a0
import com.raltevo.android.vhbuildertools.qx.b1
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Collects [MainApplication.stateFlow] and forwards values to [StateUpdateHandler].
 */
internal suspend fun MainActivity.collectState(scope: a0) {
    // The handler holds this activity for as long as collection runs.
    b1(MainApplication.stateFlow)
        .e(StateUpdateHandler(this))
}
