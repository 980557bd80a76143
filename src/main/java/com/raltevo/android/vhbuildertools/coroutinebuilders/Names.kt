package com.raltevo.android.vhbuildertools.coroutinebuilders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as kotlinxLaunch

// kotlinx.coroutines' builders.
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit) = kotlinxLaunch(block = block)
