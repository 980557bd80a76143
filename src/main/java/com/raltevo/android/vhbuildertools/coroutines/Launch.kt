/*
 * Launches a coroutine with an empty extra context, so it runs in the scope's own context with the
 * default start.
 */
package com.raltevo.android.vhbuildertools.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit) = launch(context = kotlin.coroutines.EmptyCoroutineContext, block = block)
