package com.raltevo.android.vhbuildertools.reporting

import android.util.Log

// Reports a caught exception to the crash reporter the app holds.
fun logException(service: Any?, e: Throwable) {
    Log.w("CrashReporting", "reported by ${service?.javaClass?.simpleName}", e)
}
