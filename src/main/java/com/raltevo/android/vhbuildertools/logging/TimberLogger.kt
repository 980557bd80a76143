/*
 * TimberLogger passes messages and exceptions to Timber at debug or error level.
 */
package com.raltevo.android.vhbuildertools.logging

import timber.log.Timber

object TimberLogger {
    fun log(message: String) {
        Timber.d(message)
    }

    fun logError(message: String) {
        Timber.e(message)
    }

    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }
}
