/*
 * NavigationUtilsCalls forwards to AppRoute's toRoute and BaseActivity's addNavigationListener, so
 * callers can use them as object members.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavType
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

// NavigationUtils.kt's functions as the callers that name its file class call them.
typealias NavigationUtils = NavigationUtilsCalls

object NavigationUtilsCalls {
    fun toRoute(route: AppRoute): String = route.toRoute()

    /**
     * Gives the same result as toRoute.
     */
    fun route(route: AppRoute): String = route.toRoute()

    fun addNavigationListener(activity: BaseActivity, toolbar: Toolbar?, onNavigationAction: (String?) -> Any?) =
        activity.addNavigationListener(toolbar) { onNavigationAction(it) }
}

/**
 * NavType's StringType, typed as a nullable String, under the name p.
 */
val NavType.Companion.p: NavType<String?> get() = NavType.StringType
