/*
 * Builds a coroutine scope from a context; kotlinx adds a Job when the context has none.
 */
package com.raltevo.android.vhbuildertools.coroutines

import kotlin.coroutines.CoroutineContext

fun createScope(context: CoroutineContext) = kotlinx.coroutines.CoroutineScope(context)
