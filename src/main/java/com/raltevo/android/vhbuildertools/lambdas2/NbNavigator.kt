/*
 * NbNavigator adds the product screens to NavigationHelper's navigate: each method builds a route
 * with one argument from an AppRoute and navigates to it.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

/**
 * The app's navigator: the shared navigation of NavigationHelper plus the product screens.
 */
class NbNavigator(activity: BaseActivity, private val remoteConfigService: RemoteConfigService) : NavigationHelper(activity) {
    /**
     * The sku is the argument to PDP_COMPOSE, whose base route is "pdp".
     */
    fun openPdp(sku: String) {
        navigate(AppRoute.PDP_COMPOSE.toRouteWithArgument(sku))
    }

    fun navigateToPlpWithCustomUrl(args: PlpNavArgs) {
        navigate(AppRoute.PLP_COMPOSE.toRouteWithArgument(args))
    }
}
