/*
 * Runs a script in the page and turns its JSON result into an OrderConfirmation through Gson,
 * handing it to a callback.
 */
package com.raltevo.android.vhbuildertools.datalayer

import android.webkit.WebView
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.checkout.OrderConfirmation
import kotlinx.coroutines.Dispatchers

/** Reads the page's analytics data layer (window.dataLayer's last entry) as an order confirmation. */
class DataLayerExtractor {
    val dispatcher = Dispatchers.Main

    fun extract(webView: WebView, result: (OrderConfirmation?) -> Unit) {
        webView.evaluateJavascript(SCRIPT) { json -> result(parse(json)) }
    }

    /**
     * WebView encodes a JavaScript null as the text "null", which is mapped to null like a blank
     * or missing result.
     */
    fun parse(json: String?): OrderConfirmation? =
        json?.takeIf { it != "null" && it.isNotBlank() }?.let { Gson().fromJson(it, OrderConfirmation::class.java) }

    companion object {
        const val SCRIPT = "(function(){var d=window.dataLayer;return d&&d.length?d[d.length-1]:null;})()"
    }
}
