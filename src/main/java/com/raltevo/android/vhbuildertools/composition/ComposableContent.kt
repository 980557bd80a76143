package com.raltevo.android.vhbuildertools.composition

import com.raltevo.android.vhbuildertools.compose.ComposableFunction

// The composable lambda wrapper (compose.ComposableFunction) under the name the nav host screens use.
fun ComposableContent(key: Int, tracked: Boolean, block: Any) = ComposableFunction(key, tracked, block)
