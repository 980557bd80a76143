package com.raltevo.android.vhbuildertools.errors

object SuppressedExceptions {
    // The error for a sequence that was expected to be empty; names the first element found.
    fun unexpectedElement(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}
