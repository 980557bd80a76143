package com.raltevo.android.vhbuildertools.webhelpers

import android.webkit.CookieManager
import android.webkit.WebView

/** Lets a web view keep the shop's session cookies, its own and the sign-in server's. */
object WebViewHelper {
    fun prepare(webView: WebView) {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}
