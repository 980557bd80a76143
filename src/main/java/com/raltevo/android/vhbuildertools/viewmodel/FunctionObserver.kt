package com.raltevo.android.vhbuildertools.viewmodel

import com.raltevo.android.vhbuildertools.q6.l
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Observer that hands every value to the wrapped function. */
class FunctionObserver(@JvmField val function: (Any?) -> Unit) : l<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    @Override
    public override fun d(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Two wrappers are equal when they wrap the same function, so separate wrappers around one
     * lambda compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        return if (other is l<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function so the hash agrees with equals.
     */
    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
