package com.raltevo.android.vhbuildertools.auth

import android.content.Context
import net.openid.appauth.AuthState

/**
 * Keeps AppAuth's state (the last authorization and token responses) in the app's preferences, so
 * the session outlives the screen that signed in.
 */
class AppAuthHelper private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("AuthState", Context.MODE_PRIVATE)

    fun getCurrent(): AuthState = prefs.getString("state", null)?.let { AuthState.jsonDeserialize(it) } ?: AuthState()

    fun replace(state: AuthState) = prefs.edit().putString("state", state.jsonSerializeString()).commit()

    fun clear() = prefs.edit().remove("state").commit()

    companion object {
        @Volatile
        private var shared: AppAuthHelper? = null

        fun getInstance(context: Context): AppAuthHelper =
            shared ?: synchronized(this) { shared ?: AppAuthHelper(context).also { shared = it } }
    }
}
