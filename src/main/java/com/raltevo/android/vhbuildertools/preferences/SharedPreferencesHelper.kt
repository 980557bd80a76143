/*
 * Reads and writes single Boolean values in a named, private SharedPreferences file, which is
 * opened on every call.
 */
package com.raltevo.android.vhbuildertools.preferences

import android.content.Context

object SharedPreferencesHelper {
    fun getBoolean(context: Context, file: String, key: String, default: Boolean): Boolean =
        context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, default)

    fun saveBoolean(context: Context, file: String, key: String, value: Boolean) {
        // apply() updates memory at once and writes to disk asynchronously.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
