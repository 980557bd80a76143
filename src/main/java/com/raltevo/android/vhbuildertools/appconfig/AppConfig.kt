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

    // The shop's home page on its site.
    fun getHomeUrl(secure: Boolean): String = com.raltevo.android.vhbuildertools.urls.UrlProvider.getInstance().getSiteUrl(secure)

    companion object {
        @JvmField
        val DEFAULT = AppConfig(ConsentDefaults.DEFAULT)

        fun getInstance(): AppConfig = uk.co.ralvavio.nbrownapp.MainApplication.component().consentManager.get() as AppConfig
    }
}
