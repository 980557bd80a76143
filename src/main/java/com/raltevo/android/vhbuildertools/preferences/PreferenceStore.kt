package com.raltevo.android.vhbuildertools.preferences

import android.content.Context
import com.google.gson.Gson

/**
 * A named store of small values that outlive the process.
 */
interface PreferenceStore {
    fun getString(key: String): String?

    fun putString(key: String, value: String)

    companion object {
        private val gson = Gson()

        /** The text stored under [key] in the preferences file [file], or [default]. */
        fun read(context: Context, file: String, key: String, default: String?): String? =
            context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, default)

        /** Stores [value] as JSON under [key] in the preferences file [file]; null removes the key. */
        fun write(context: Context, file: String, key: String, value: Any?) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().apply {
                if (value == null) remove(key) else putString(key, gson.toJson(value))
            }.apply()
        }
    }
}
