package com.raltevo.android.vhbuildertools.coroutine

import com.raltevo.android.vhbuildertools.api.ContextElement
import com.raltevo.android.vhbuildertools.api.ContextKey
import com.raltevo.android.vhbuildertools.coroutines.ApolloScope
import com.raltevo.android.vhbuildertools.coroutines.CoroutineDispatcher

/**
 * ExecuteRequest runs its request block on dispatcher through withContext.
 */
internal class DispatchContext(
    val dispatcher: CoroutineDispatcher,
    val coroutineScope: ApolloScope,
) : ContextElement {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<DispatchContext>
}
