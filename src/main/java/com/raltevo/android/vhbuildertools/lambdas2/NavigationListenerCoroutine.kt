package com.raltevo.android.vhbuildertools.lambdas2

import androidx.appcompat.widget.Toolbar
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * Collects back stack entries and updates the toolbar for the current one
 */
suspend fun NavigationListenerCoroutine(
    activity: BaseActivity,
    toolbar: Toolbar?
) {
    // collect suspends for as long as the flow is collected, so the calling coroutine stays busy
    // until it is cancelled.
    activity.navController.currentBackStackEntryFlow.collect(
        NavigationCollector(activity, toolbar)
    )
}
