package com.raltevo.android.vhbuildertools.cb0

import androidx.compose.ui.graphics.Color

/** The app's theme colours, packed as Compose colours are: a (indicator, black), b (surface, light grey), e (border, grey). */
object a {
    val a = Color(0xFF000000).value.toLong()
    val b = Color(0xFFF5F5F5).value.toLong()
    val e = Color(0xFFBDBDBD).value.toLong()
}
