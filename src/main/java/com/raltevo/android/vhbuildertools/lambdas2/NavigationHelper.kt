package com.raltevo.android.vhbuildertools.lambdas2

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.navOptions
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/**
 * Helper for navigating with the activity's NavController and for returning to MainActivity
 */
open class NavigationHelper(val activity: BaseActivity) {

    /**
     * Shared by navigateWithPopUp and navigateTo. navigate() builds its own options and does not
     * use these animations.
     */
    val navOptions = navOptions {
        // Add animations to navigation
        anim {
            enter = R.anim.slide_in_from_right
            exit = R.anim.slide_out_to_left
            popEnter = R.anim.slide_in_from_left
            popExit = R.anim.slide_out_to_right
        }
    }

    /**
     * Navigate to a specific route, popping up to the graph's start destination
     */
    fun navigate(direction: String) {
        // Popping to the start destination with saveState, then restoreState on return, keeps each
        // top-level destination's back stack across switches. launchSingleTop stops a second copy
        // of a destination already on top.
        activity.navController.navigate(direction, navOptions {
            launchSingleTop = true
            restoreState = true
            popUpTo(activity.navController.graph.findStartDestination().id) {
                saveState = true
            }
        }, null)
    }

    /**
     * Navigate with the default animations, optionally popping the current entry first
     */
    fun navigateWithPopUp(direction: String, clearStack: Boolean) {
        if (clearStack) {
            // The pop runs before navigate, so the new destination replaces the current entry
            // instead of being added above it.
            activity.navController.popBackStack()
        }
        activity.navController.navigate(direction, navOptions, null)
    }

    fun navigateTo(direction: AppRoute) {
        activity.navController.navigate(direction.toRoute(), navOptions, null)
    }

    /**
     * Opens the main activity
     */
    fun openMainActivity() {
        // When already in MainActivity, a tab is selected in place and no new activity is started.
        if (activity is MainActivity) {
            activity.selectBagTab(false)
        } else {
            val intent = MainActivity.createIntent(activity)
            activity.startActivity(intent)
        }
    }

    /**
     * Navigate to Home tab
     * @param resetStack Passed on to MainActivity when it is the current activity
     */
    fun goHome(resetStack: Boolean = false) {
        if (activity is MainActivity) {
            activity.selectHomeTab(null, resetStack)
        } else {
            // If not in MainActivity, start MainActivity with Home destination
            val intent = MainActivity.createIntent(activity, null, AppRoute.HOME.toRoute())
            activity.startActivity(intent)
        }
    }
}
