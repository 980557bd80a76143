package com.raltevo.android.vhbuildertools.log

import android.util.Log

/** The app's debug log. */
object AppLogger {
    fun debug(message: String) {
        Log.d("AppLogger", message)
    }
}
