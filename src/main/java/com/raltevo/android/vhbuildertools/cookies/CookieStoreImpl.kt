package com.raltevo.android.vhbuildertools.cookies

import android.content.Context
import android.webkit.CookieManager
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The site's cookies, kept where the web view keeps them (the sign-in's session cookie among them), for
 * the domain of remote config's address alone.
 */
class CookieStoreImpl(private val context: Context, private val remoteConfigService: RemoteConfigService) : CookieStore {
    private fun site(url: HttpUrl): String? = remoteConfigService.getString(RemoteConfigService.BASE_URL).toHttpUrlOrNull()
        ?.takeIf { it.host == url.host }?.toString()

    override fun getCookies(url: HttpUrl): String? = site(url)?.let { CookieManager.getInstance().getCookie(it) }

    override fun saveCookies(url: HttpUrl, cookies: List<String>) {
        val site = site(url) ?: return
        cookies.forEach { CookieManager.getInstance().setCookie(site, it) }
    }
}
