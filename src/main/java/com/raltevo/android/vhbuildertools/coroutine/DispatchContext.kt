/*
 * Carries a coroutine dispatcher and a coroutine scope as one Apollo execution-context element,
 * which can be looked up by its companion object key.
 */
package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.api.ExecutionContext.Element as ContextElement
import com.apollographql.apollo.api.ExecutionContext.Key as ContextKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class DispatchContext(
    val dispatcher: CoroutineDispatcher,
    val coroutineScope: CoroutineScope,
) : ContextElement {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<DispatchContext>
}
