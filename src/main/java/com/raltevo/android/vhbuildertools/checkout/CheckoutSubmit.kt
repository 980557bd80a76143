package com.raltevo.android.vhbuildertools.checkout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias CheckoutViewModel = com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel

/** The event a checkout screen sends when the shopper goes on with the checkout. */
object CheckoutEvent

/** Goes on with the checkout: loads its delivery options from the server. */
fun CheckoutSubmitCoroutine(viewModel: CheckoutViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.loadDelivery()
}
