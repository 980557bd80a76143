package uk.co.ralvavio.nbrownapp.screens.urlwebview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The screen's presenter and print bridge under the names the setup and order code use.
val UrlWebViewActivity.presenter get() = viewModel
fun UrlWebViewActivity.PrintHandler() = PrintBridge()

// The setup block as the screen launches it.
fun WebViewSetupLambda(activity: UrlWebViewActivity, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { WebViewSetupLambda(activity)(this) }
