package com.raltevo.android.vhbuildertools.lambdas2

/**
 * The app's navigation routes: each is its base route and the name of its one argument.
 */
enum class AppRoute(private val route: String, private val argument: String = "args") {
    HOME("home"),
    SHOP_COMPOSE("shop"),
    WISHLIST_COMPOSE("wishlist"),
    BAG("bag"),
    PDP_COMPOSE("pdp"),
    PLP_COMPOSE("plp"),
    CREDIT_APPLICATION("credit_application"),
    ACCOUNT("account"),
    CHECKOUT_DELIVERY("checkout_delivery"),
    CHECKOUT_ORDER_CONFIRMATION("checkout_order_confirmation"),
    MAKE_A_PAYMENT_CONFIRMATION("make_a_payment_confirmation");

    fun baseRoute(): String = route

    fun argName(): String = argument
}
