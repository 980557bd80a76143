package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's space-separated form of a list of scopes. */
object StringListUtil {
    fun iterableToString(strings: Iterable<String>?): String? = strings?.joinToString(" ")
}
