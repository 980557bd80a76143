package com.raltevo.android.vhbuildertools.appconfig

import com.raltevo.android.vhbuildertools.consent.ConsentDefaults

/**
 * App-wide configuration shared by the screens.
 */
class AppConfig(val consentDefaults: ConsentDefaults) {
    // Set once the startup screen has loaded the remote configuration and feature flags.
    @Volatile
    private var appInitialized = false

    fun isAppInitialized(): Boolean = appInitialized

    fun setAppInitialized() {
        appInitialized = true
    }

    companion object {
        @JvmField
        val DEFAULT = AppConfig(ConsentDefaults.DEFAULT)
    }
}
