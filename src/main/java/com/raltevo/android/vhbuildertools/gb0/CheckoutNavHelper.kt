/*
 * Lists the navigation commands checkout screens can emit, and each subclass carries only what its
 * handler needs. Route-based commands take a route string with optional pop-up target or argument.
 * Back-stack pops take an AppRoute, and a result return pairs a key with an untyped payload. The
 * data objects carry no data for plain back, pop and return actions.
 */
package com.raltevo.android.vhbuildertools.gb0

import com.raltevo.android.vhbuildertools.lambdas2.AppRoute

sealed class CheckoutNavHelper {
    /**
     * NavigateTop, PopBackStackForResult and NavigateBottomSheet are plain classes, so two
     * instances with the same values are not equal, unlike the data classes here.
     */
    class NavigateTop(
        val route: String,
        val checkoutPath: String? = null
    ): CheckoutNavHelper()
    data class NavigateTo(
        val route: String,
        val popUpRoute: String? = null
    ): CheckoutNavHelper()
    data class NavigateToWithArgument(
        val route: String,
        val popUpRoute: String? = null,
        val argument: String? = null
    ): CheckoutNavHelper()
    data class PopBackStackTopNav(
        val appRoute: AppRoute,
        val inclusive: Boolean = false
    ): CheckoutNavHelper()
    data class PopBackStackJavaNav(
        val appRoute: AppRoute,
    ): CheckoutNavHelper()
    class PopBackStackForResult(
        val appRoute: AppRoute,
        val key: String,
        val payload: Any?
    ): CheckoutNavHelper()
    class NavigateBottomSheet(
        val route: String,
        val argument: String?
    ): CheckoutNavHelper()
    data object ReturnForResult : CheckoutNavHelper()
    data object BackPressed : CheckoutNavHelper()
    data object PopBackStack : CheckoutNavHelper()
}
