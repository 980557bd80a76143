package com.raltevo.android.vhbuildertools.ki

// A string builder started from three parts.
object m7 {
    fun w(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
}
