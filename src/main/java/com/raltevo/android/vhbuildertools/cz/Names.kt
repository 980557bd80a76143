package com.raltevo.android.vhbuildertools.cz

// Okio's UTF-8 encoding of a string under the compiled name.
object o {
    fun a(value: String) = value.encodeToByteArray()
}
