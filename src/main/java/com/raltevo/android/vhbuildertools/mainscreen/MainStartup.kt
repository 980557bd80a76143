package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.n3.q
import com.raltevo.android.vhbuildertools.nx.a0
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Checks connectivity, then updates the screen on the main dispatcher.
 */
internal suspend fun MainActivity.startup(scope: a0) {
    connectivityState.checkConnection(this)
    // Runs only after checkConnection returns, so reportNetworkError sees its result.
    q.S(com.raltevo.android.vhbuildertools.sx.o.a) { reportNetworkError() }
}
