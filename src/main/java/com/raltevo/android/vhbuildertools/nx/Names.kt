package com.raltevo.android.vhbuildertools.nx

typealias a0 = kotlinx.coroutines.CoroutineScope
typealias d1 = kotlinx.coroutines.GlobalScope
