package com.raltevo.android.vhbuildertools.logging

/**
 * Where the app reports what went wrong. Its companion is AppAuth's log, which the sign-in task
 * and the web view's order tracking write to.
 */
interface Logger {
    companion object {
        fun debug(format: String, vararg args: Any?) = net.openid.appauth.internal.Logger.debug(format, *args)

        fun getInstance(): net.openid.appauth.internal.Logger = net.openid.appauth.internal.Logger.getInstance()
    }
}
