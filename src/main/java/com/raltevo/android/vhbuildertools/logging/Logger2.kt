package com.raltevo.android.vhbuildertools.logging

import timber.log.Timber

object Logger2 {
    fun logException(throwable: Throwable) {
        Timber.e(throwable)
    }
}
