/*
 * Bridges NavController destination changes to a callback: each change first tells the activity's
 * toolbarCoroutine, if it is set, that navigation happened, then passes the new destination's
 * route, which may be null, to onNavigate.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * Listener for BaseActivity navigation events
 */
class DestinationChangeListener(
    val activity: BaseActivity,
    val onNavigate: (String?) -> Unit
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.toolbarCoroutine?.onNavigated()
        val route = destination.route
        onNavigate(route)
    }
}
