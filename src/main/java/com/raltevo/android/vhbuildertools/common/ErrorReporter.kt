package com.raltevo.android.vhbuildertools.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorReporter {
    // Sends the exception to Crashlytics with the message logged beside it.
    fun saveException(message: String, type: String, throwable: Throwable) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("$type: $message")
        crashlytics.recordException(throwable)
    }
}
