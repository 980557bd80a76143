package com.raltevo.android.vhbuildertools.coroutine

import com.raltevo.android.vhbuildertools.api.ContextElement
import com.raltevo.android.vhbuildertools.api.ContextKey

/**
 * Carries only the throwing flag, under a Key of its own.
 */
internal class ThrowingContext(val throwing: Boolean) : ContextElement {
    override val key: ContextKey<*>
        get() = Key

    companion object Key : ContextKey<ThrowingContext>
}
