package com.raltevo.android.vhbuildertools.webview

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.datalayer.DataLayerExtractor
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.urlwebview.OrderConfirmationLambda
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * The web view's page events: the spinner and back/close icon follow loading, and each loaded page
 * is read for an order confirmation, then for the order's revenue, which marks the order complete.
 */
class UrlWebViewClient(private val activity: UrlWebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.isLoading = true
        activity.setProgressVisible(true)
        activity.updateNavigationIcon()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.isLoading = false
        activity.setProgressVisible(false)
        activity.updateNavigationIcon()
        val confirmation = OrderConfirmationLambda(DataLayerExtractor(), activity)
        val revenue = MultiCaseFunction(activity, 1)
        activity.lifecycleScope.launch {
            confirmation(this)
            view.evaluateJavascript(REVENUE_SCRIPT) { revenue(it) }
        }
    }

    companion object {
        // The data layer's order revenue, or null.
        const val REVENUE_SCRIPT = "(function(){var d=window.dataLayer;var o=d&&d.length?d[d.length-1].order:null;return o?o.revenue:null;})()"
    }
}
