package com.raltevo.android.vhbuildertools.urls

import android.net.Uri
import com.raltevo.android.vhbuildertools.environment.EnvironmentConfig
import com.raltevo.android.vhbuildertools.provider.RemoteConfigProvider

/**
 * The shop's addresses, from remote config: the site ("siteUrl", else "baseURL"), the sign-in web
 * service under it, and a link moved onto the active environment's host.
 */
class UrlProvider private constructor() {
    class Model {
        fun isInitialized() = RemoteConfigProvider.remoteConfig.getString("baseURL").isNotBlank()
    }

    class Site(private val baseUrl: String) {
        fun getBaseUrl() = baseUrl
    }

    val model = Model()

    fun getSiteUrl(secure: Boolean): String =
        RemoteConfigProvider.remoteConfig.getString("siteUrl").ifBlank { RemoteConfigProvider.remoteConfig.getString("baseURL") }

    // The sign-in web service, on the brand's site when one is named.
    fun getLoginUrl(brandCode: String?): String =
        (brandCode?.let { findSite(it)?.getBaseUrl() } ?: getSiteUrl(true)) + "account/"

    fun findSite(brandCode: String): Site? = Site(getSiteUrl(true))

    fun resolveUrl(url: String): String {
        val host = EnvironmentConfig.host ?: return url
        return Uri.parse(url).buildUpon().encodedAuthority(host).build().toString()
    }

    companion object {
        private val shared by lazy { UrlProvider() }

        fun getInstance(): UrlProvider = shared
    }
}
