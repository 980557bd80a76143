package com.raltevo.android.vhbuildertools.logging

import android.util.Log

/** The app's debug log. */
object AppLog {
    fun d(message: String) {
        Log.d("AppLog", message)
    }
}
