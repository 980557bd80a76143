/*
 * Receives back stack entries from a flow. Only for an entry that is still the NavController's
 * current one, it switches to the main thread to update toolbar visibility through
 * ToolbarVisibilityCoroutine.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * Listener for navigation events from the NavController
 */
class NavigationCollector(
    val activity: BaseActivity,
    val toolbar: Toolbar?
) : FlowCollector<NavBackStackEntry> {

    override suspend fun emit(value: NavBackStackEntry) {
        val entryId = value.id
        // An entry that is no longer current when it arrives is skipped, so outdated emissions
        // leave the toolbar unchanged.
        if (entryId == activity.navController.currentBackStackEntry?.id) {
            withContext(Dispatchers.Main) {
                // Update UI based on navigation
                ToolbarVisibilityCoroutine(
                    toolbar = toolbar,
                    backStackEntry = value
                )
            }
        }
    }
}
