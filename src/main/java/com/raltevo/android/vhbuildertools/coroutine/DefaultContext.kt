/*
 * An Apollo execution-context element with no stored state, found in a context by its companion
 * object key.
 */
package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.api.ExecutionContext.Element as ContextElement
import com.apollographql.apollo.api.ExecutionContext.Key as ContextKey

internal class DefaultContext(@Suppress("UNUSED_PARAMETER") enabled: Boolean) : ContextElement {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<DefaultContext>
}
