package com.raltevo.android.vhbuildertools.preferences

import android.content.Context

/**
 * A PreferenceStore kept in the SharedPreferences file of the given name.
 */
class SharedPreferenceStore(context: Context, name: String) : PreferenceStore {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
