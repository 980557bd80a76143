package com.raltevo.android.vhbuildertools.preferences

/**
 * A named store of small values that outlive the process.
 */
interface PreferenceStore {
    fun getString(key: String): String?

    fun putString(key: String, value: String)
}
