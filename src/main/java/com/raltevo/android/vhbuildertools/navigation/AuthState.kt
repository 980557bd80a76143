package com.raltevo.android.vhbuildertools.navigation

/** Whether the shopper is signed in. */
data class AuthState(val loggedIn: Boolean)
