/*
 * Appends each given string to a builder in order, returning that builder for chaining.
 */
package com.raltevo.android.vhbuildertools.builders

object StringBuilderHelper {
    fun appendAll(builder: StringBuilder, vararg parts: String): StringBuilder {
        parts.forEach { builder.append(it) }
        return builder
    }
}
