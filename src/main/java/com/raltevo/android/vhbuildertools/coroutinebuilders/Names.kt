package com.raltevo.android.vhbuildertools.coroutinebuilders

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as kotlinxLaunch

// kotlinx.coroutines' builders.
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit) = kotlinxLaunch(block = block)
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(context, block)
