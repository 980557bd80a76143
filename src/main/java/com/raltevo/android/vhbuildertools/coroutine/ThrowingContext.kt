/*
 * Carries a single throwing flag as an Apollo execution-context element, found by its companion
 * object key.
 */
package com.raltevo.android.vhbuildertools.coroutine

import com.apollographql.apollo.api.ExecutionContext.Element as ContextElement
import com.apollographql.apollo.api.ExecutionContext.Key as ContextKey

internal class ThrowingContext(val throwing: Boolean) : ContextElement {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<ThrowingContext>
}
