/*
 * Opens the app's private "app_settings" preferences through one lazily made shared provider.
 */
package com.raltevo.android.vhbuildertools.settings

import android.content.SharedPreferences
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository

/** The app's settings, in its default preferences. */
class AppSettingsProvider private constructor() {
    fun create(): SharedPreferences = ConfigRepository.appContext.getSharedPreferences("app_settings", 0)

    companion object {
        // Made on the first getDefault call; later calls return the same instance.
        private val shared by lazy { AppSettingsProvider() }

        fun getDefault(): AppSettingsProvider = shared
    }
}
