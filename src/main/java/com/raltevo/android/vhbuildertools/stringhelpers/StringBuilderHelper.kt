package com.raltevo.android.vhbuildertools.stringhelpers

/** Appends route parts in order. */
object StringBuilderHelper {
    fun appendStrings(builder: StringBuilder, vararg parts: String?) {
        parts.forEach { builder.append(it) }
    }
}
