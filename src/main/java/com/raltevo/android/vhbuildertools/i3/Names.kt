package com.raltevo.android.vhbuildertools.i3

// Compose text's packed TextRange (start in the high 32 bits, end in the low) read as min and max.
object i2 {
    fun f(range: Long) = minOf((range shr 32).toInt(), range.toInt())
    fun e(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
}

/** A paragraph of a multi-paragraph text: its character range, line range and vertical span (ParagraphInfo). */
class p(
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: Float,
    @JvmField val g: Float,
)

typealias BagEvent = androidx.compose.ui.text.AnnotatedString
