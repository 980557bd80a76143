package com.raltevo.android.vhbuildertools.gb0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the cart's bag from the server. */
fun CartCoroutine(viewModel: CartViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.bag.value = viewModel.repository.bag()
}
