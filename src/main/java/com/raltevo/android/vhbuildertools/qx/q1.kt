package com.raltevo.android.vhbuildertools.qx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flow that skips values equal to the one before. */
fun <T> q1(flow: Flow<T>) = flow.distinctUntilChanged()
