package com.raltevo.android.vhbuildertools.navigation

import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute

/** The fragment graphs' name for the app's routes. */
typealias Screen = AppRoute

object ScreenRoutes {
    /** The route pattern a screen is registered under, the one NavigationUtils.toRoute gives. */
    fun route(screen: Screen): String = screen.toRoute()
}
