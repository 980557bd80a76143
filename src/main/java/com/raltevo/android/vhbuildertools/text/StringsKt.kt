package com.raltevo.android.vhbuildertools.text

// The standard library's string functions the web view uses.
object StringsKt {
    fun O(text: String, prefix: String): Boolean = text.startsWith(prefix)

    fun F(text: String): String = text.trim()
}
