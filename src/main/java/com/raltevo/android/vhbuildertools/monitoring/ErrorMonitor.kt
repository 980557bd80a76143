package com.raltevo.android.vhbuildertools.monitoring

/** Where a screen's errors are reported. */
class ErrorMonitor private constructor() {
    companion object {
        private val shared by lazy { ErrorMonitor() }

        fun getInstance(): ErrorMonitor = shared
    }
}
