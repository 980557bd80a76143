package com.raltevo.android.vhbuildertools.events

import android.util.Log

/** Reports an error event: its name, its kind and the exception behind it. */
object EventLogger {
    fun logError(name: String, type: String, error: Throwable?) {
        Log.e("EventLogger", "$name ($type)", error)
    }
}
