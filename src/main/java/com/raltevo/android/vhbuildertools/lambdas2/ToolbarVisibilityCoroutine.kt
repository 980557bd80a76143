/*
 * Shows or hides a toolbar by comparing the back stack entry's destination route with the route
 * patterns of five screens; a null toolbar leaves nothing to do.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavBackStackEntry

/**
 * Updates toolbar visibility based on current navigation destination
 */
suspend fun ToolbarVisibilityCoroutine(
    toolbar: Toolbar?,
    backStackEntry: NavBackStackEntry
) {
    toolbar?.let {
        val destinationRoute = backStackEntry.destination.route

        // Hide toolbar for specific screens
        val shouldHideToolbar = when (destinationRoute) {
            // Each toRoute() yields a pattern of the form base/{arg}, so only a destination
            // registered with that same pattern matches. A null route falls to else and keeps the
            // toolbar visible.
            AppRoute.SHOP_COMPOSE.toRoute(),
            AppRoute.WISHLIST_COMPOSE.toRoute(),
            AppRoute.PDP_COMPOSE.toRoute(),
            AppRoute.PLP_COMPOSE.toRoute(),
            AppRoute.CREDIT_APPLICATION.toRoute() -> true
            else -> false
        }

        if (shouldHideToolbar) {
            it.visibility = View.GONE
        } else {
            it.visibility = View.VISIBLE
        }
    }
}
