/*
 * AppRoute pairs each screen's base route string with an argument name; no entry overrides the
 * argument, so every entry's is "args". All 32 route strings are distinct, including close pairs
 * such as SHOP_COMPOSE and SHOP.
 */
package com.raltevo.android.vhbuildertools.lambdas2

/**
 * The app's navigation routes: each is its base route and the name of its one argument.
 */
enum class AppRoute(private val route: String, private val argument: String = "args") {
    HOME("home"),
    SHOP_COMPOSE("shop"),
    WISHLIST_COMPOSE("wishlist"),
    BAG("bag"),
    /**
     * "pdp", apart from PDP's "product"; NbNavigator adds a sku to this one.
     */
    PDP_COMPOSE("pdp"),
    PLP_COMPOSE("plp"),
    CREDIT_APPLICATION("credit_application"),
    ACCOUNT("account"),
    CHECKOUT_DELIVERY("checkout_delivery"),
    CHECKOUT_PAYMENT("checkout_payment"),
    CHECKOUT_ORDER_CONFIRMATION("checkout_order_confirmation"),
    MAKE_A_PAYMENT_CONFIRMATION("make_a_payment_confirmation"),
    SEARCH("search"),
    SHOP("shop_categories"),
    HOME_FEED("home_feed"),
    LOYALTY_HOME("loyalty"),
    LOYALTY_SIGN_IN("loyalty_sign_in"),
    LOYALTY_FAQ("loyalty_faq"),
    CLOSE_ACCOUNT("close_account"),
    FREE_FORMAT("free_format"),
    INFLUENCER("influencer"),
    UNLIMITED_DELIVERY("unlimited_delivery"),
    PARENT_PAGE("parent_page"),
    SHOP_INNER_LEVEL("shop_inner_level"),
    /**
     * "product_list", apart from PLP_COMPOSE's "plp".
     */
    PLP("product_list"),
    PDP("product"),
    ALL_REVIEWS_READ("all_reviews"),
    MAKE_A_PAYMENT_CHOOSE_AMOUNT("make_a_payment_amount"),
    MAKE_A_PAYMENT_OTHER_AMOUNT("make_a_payment_other_amount"),
    MAKE_A_PAYMENT_PAYMENT_METHOD("make_a_payment_method"),
    CHECKOUT_ADDRESS_CHANGE("checkout_address"),
    CHECKOUT_ADDRESS_NEW_OR_EDIT("checkout_address_edit");

    /**
     * The bare route string, with no argument part.
     */
    fun baseRoute(): String = route

    /**
     * argName and argumentName return the same value.
     */
    fun argName(): String = argument

    fun argumentName(): String = argument
}
