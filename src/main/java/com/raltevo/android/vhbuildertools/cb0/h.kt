package com.raltevo.android.vhbuildertools.cb0

import androidx.compose.ui.unit.sp

/** The app's theme font sizes: c (body text, p), d (h4) and f (h1). */
object h {
    val c = 14.sp
    val d = 18.sp
    val f = 24.sp
}
