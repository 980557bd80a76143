package com.raltevo.android.vhbuildertools.dispatchers

import kotlinx.coroutines.Dispatchers

/** The main thread's dispatcher. */
object MainDispatcherHolder {
    val dispatcher get() = Dispatchers.Main
}
