package com.raltevo.android.vhbuildertools.navigation

import android.app.Activity
import android.content.Intent
import com.raltevo.android.vhbuildertools.auth.AuthManager
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import android.content.Context
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * One instance for the whole app, reached through holder.
 */
class NavigationHelper private constructor() {
    // The signed-in state the screens follow.
    val authState: AuthManager get() = AuthManager.getInstance(null)
    /** Opens checkout: the native checkout screen; the web checkout at [url] is not part of this app. */
    fun navigate(context: Context, nativeCheckout: Boolean, url: String?) {
        if (nativeCheckout) context.startActivity(Intent(context, CheckoutActivity::class.java))
    }

    /** Opens the shopper's account: the native account screen; the web one at [url] is not part of this app. */
    fun navigateToProfile(context: Context, nativeProfile: Boolean, url: String?) {
        if (nativeProfile) context.startActivity(MainActivity.createIntent(context, null, AppRoute.ACCOUNT.toRoute()))
    }

    companion object holder {
        private val shared by lazy { NavigationHelper() }

        fun getInstance(): NavigationHelper = shared

        // After signing out: the wishlist is forgotten, and back to the main screen, as the only screen left.
        fun handleLogout(activity: Activity) {
            MultiCaseFunction(activity.application as MainApplication, 13)(null)
            activity.startActivity(MainActivity.createIntent(activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
