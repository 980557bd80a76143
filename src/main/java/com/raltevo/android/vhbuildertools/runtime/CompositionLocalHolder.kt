package com.raltevo.android.vhbuildertools.runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.LocalTextStyle

/** The composition local the HTML node's render reads first: the text style in effect. */
object CompositionLocalHolder {
    @JvmField
    val local: CompositionLocal<*> = LocalTextStyle
}
