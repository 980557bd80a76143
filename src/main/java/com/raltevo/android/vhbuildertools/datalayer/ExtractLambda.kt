package com.raltevo.android.vhbuildertools.datalayer

import android.webkit.WebView
import com.raltevo.android.vhbuildertools.checkout.OrderConfirmation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/** The block that reads the page's data layer and resumes the waiting caller with it. */
fun ExtractLambda(webView: WebView, extractor: DataLayerExtractor, continuation: Continuation<OrderConfirmation?>, c: Nothing?): suspend CoroutineScope.() -> Unit = {
    extractor.extract(webView) { continuation.resume(it) }
}
