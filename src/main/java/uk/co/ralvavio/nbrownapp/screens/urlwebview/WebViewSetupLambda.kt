/*
 * Prepares the activity's WebView and loads the target URL passed in the intent. JavaScript, DOM
 * storage, hardware layering and the page client are set up before loading. The target is
 * normalised so it starts with an allowed scheme, and it is stored on `activity.urlTarget` before
 * `loadUrl` uses it. The print bridge is registered before the load, so the page can reach it from
 * its first script.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.view.View
import android.webkit.WebSettings
import com.raltevo.android.vhbuildertools.webhelpers.WebViewHelper
import com.raltevo.android.vhbuildertools.webview.UrlWebViewClient
import kotlinx.coroutines.CoroutineScope

class WebViewSetupLambda(
    private val activity: UrlWebViewActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Configure the WebView
        activity.binding.webView.settings.javaScriptEnabled = true
        WebViewHelper.prepare(activity.binding.webView)
        activity.binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        activity.binding.webView.settings.domStorageEnabled = true
        activity.binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        activity.binding.webView.settings.loadWithOverviewMode = true

        activity.binding.webView.webViewClient =
            UrlWebViewClient(
                activity,
            )

        // A missing extra becomes an empty string, which skips the scheme prefixing below.
        var urlTarget = activity.intent.getStringExtra("urlTarget") ?: ""
        activity.presenter.run {
            urlTarget = urlTarget.let {
                if (it.isNotEmpty()) {
                    var result = it
                    // If no allowed scheme matches, the first entry in `allowedSchemes` is
                    // prepended. For example, "shop/page" becomes `allowedSchemes[0]` followed by
                    // "shop/page".
                    if (!UrlWebViewActivity.allowedSchemes.any { scheme -> it.startsWith(scheme) }) {
                        result = UrlWebViewActivity.allowedSchemes[0] + it
                    }
                    result
                } else {
                    it
                }
            }
        }

        activity.urlTarget = if (urlTarget.startsWith("http://")) urlTarget.trim() else urlTarget

        // Page JavaScript reaches this handler as the global `printHandler`.
        activity.binding.webView.addJavascriptInterface(activity.PrintHandler(), "printHandler")
        activity.binding.webView.loadUrl(activity.urlTarget)
    }
}
