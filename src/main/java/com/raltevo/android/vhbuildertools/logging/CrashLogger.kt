/*
 * CrashLogger reports exceptions to Crashlytics and describes the device.
 */
package com.raltevo.android.vhbuildertools.logging

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {
    // The device and system a report came from.
    fun sessionInfo(): String = "device: ${Build.MANUFACTURER} ${Build.MODEL}, sdk: ${Build.VERSION.SDK_INT}"

    /**
     * The key is set before recording, so it is attached to this exception's report, with the type
     * as its value.
     */
    fun logError(key: String, type: String, exception: Exception) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(key, type)
        crashlytics.recordException(exception)
    }
}
