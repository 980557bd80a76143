package com.raltevo.android.vhbuildertools.login

import android.app.Activity
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.auth.AuthManager
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import uk.co.ralvavio.nbrownapp.screens.loginScreen.AuthConfigProvider

/** The signed-in user: whether there is one, and a sign-in without the sign-in screen. */
class NavigationHelper private constructor() {
    // Signed in with tokens, and not signed out since.
    fun isLoggedIn(): Boolean = AuthManager.getInstance(null).current?.loggedIn != false &&
        AppAuthHelper.getInstance(ConfigRepository.appContext).getCurrent().isAuthorized

    // Refreshes the session's tokens when they are due, then tells the listener whether it holds.
    fun silentLogin(activity: Activity, force: Boolean, listener: (Boolean) -> Unit) {
        val helper = AppAuthHelper.getInstance(activity)
        val state = helper.getCurrent()
        if (force) state.needsTokenRefresh = true
        val service = AuthConfigProvider.createAuthorizationService(activity)
        state.performActionWithFreshTokens(service) { _, _, error ->
            service.dispose()
            if (error == null) helper.replace(state)
            listener(error == null)
        }
    }

    companion object {
        private val shared by lazy { NavigationHelper() }

        fun getInstance(): NavigationHelper = shared
    }
}
