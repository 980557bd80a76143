package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color

/** The placeholder colours of the shimmer: a light grey surface and a white highlight band. */
object Palette {
    val highlight = Color(0xFFFFFFFF)
    val background = Color(0xFFE0E0E0)
}
