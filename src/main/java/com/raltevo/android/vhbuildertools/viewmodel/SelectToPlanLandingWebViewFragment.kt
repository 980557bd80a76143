package com.raltevo.android.vhbuildertools.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * The select-to-plan landing page in a web view, at the address its "url" argument gives. When the
 * page sends the shopper to their account, the native account screen opens instead.
 */
class SelectToPlanLandingWebViewFragment : Fragment() {
    val navigationHelper get() = MainApplication.component().navigationHelper.get() as NavigationHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (request.url.lastPathSegment != "account") return false
                    viewLifecycleOwner.lifecycleScope.launch(block = ResumeContinuation(this@SelectToPlanLandingWebViewFragment))
                    return true
                }
            }
            requireArguments().getString("url")?.let(::loadUrl)
        }
}
