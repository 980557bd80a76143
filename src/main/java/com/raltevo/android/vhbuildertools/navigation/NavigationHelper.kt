package com.raltevo.android.vhbuildertools.navigation

import android.content.Context
import android.content.Intent
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * One instance for the whole app, reached through holder.
 */
class NavigationHelper private constructor() {
    /** Opens checkout: the native checkout screen; the web checkout at [url] is not part of this app. */
    fun navigate(context: Context, nativeCheckout: Boolean, url: String?) {
        if (nativeCheckout) context.startActivity(Intent(context, CheckoutActivity::class.java))
    }

    companion object holder {
        private val shared by lazy { NavigationHelper() }

        fun getInstance(): NavigationHelper = shared
    }
}
