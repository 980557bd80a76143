/*
 * Adapts a one-argument function into a LiveData Observer, forwarding each changed value to it.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing the wrapped function keeps hashCode consistent with equals, so adapters around
        // one function match in sets and maps.
        return function.hashCode()
    }

}
