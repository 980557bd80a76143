package com.raltevo.android.vhbuildertools.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
