package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.os.Bundle
import com.google.firebase.analytics.ParametersBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

// The screen's presenter and print bridge under the names the setup and order code use.
val UrlWebViewActivity.presenter get() = viewModel
fun UrlWebViewActivity.PrintHandler() = PrintBridge()

// The setup block as the screen launches it.
fun WebViewSetupLambda(activity: UrlWebViewActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { WebViewSetupLambda(activity)(this) }

// Firebase's ParametersBuilder and GlobalScope as the order code reads them.
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
val GlobalScope.H: CoroutineScope get() = this
fun ParametersBuilder.b(key: String, value: String) = param(key, value)
fun ParametersBuilder.a(key: String, value: Double) = param(key, value)
fun ParametersBuilder.c(items: Array<Bundle>) = param("items", items)
val ParametersBuilder.a: Bundle get() = bundle
