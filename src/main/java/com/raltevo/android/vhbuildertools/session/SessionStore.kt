package com.raltevo.android.vhbuildertools.session

import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository

/** The signed-in session the app keeps: AppAuth's tokens. Signing out clears it. */
class SessionStore private constructor() {
    fun clear() = AppAuthHelper.getInstance(ConfigRepository.appContext).clear()

    companion object {
        private val shared by lazy { SessionStore() }

        fun getInstance(): SessionStore = shared
    }
}
