package com.raltevo.android.vhbuildertools.coroutinebuilders

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// kotlinx.coroutines' builders.
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit) = kotlinx.coroutines.launch(this, block = block)
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)
