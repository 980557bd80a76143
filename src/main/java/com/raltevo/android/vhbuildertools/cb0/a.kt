package com.raltevo.android.vhbuildertools.cb0

/** The app's theme colours, packed as Compose colours are: a (indicator, black), b (surface, light grey), e (border, grey). */
object a {
    const val a = 0xFF000000L
    const val b = 0xFFF5F5F5L
    const val e = 0xFFBDBDBDL
}
