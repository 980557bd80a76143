package com.raltevo.android.vhbuildertools.h2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

// Compose graphics: shapes and a colour with another alpha (colours packed in a Long), under compiled names.
typealias l1 = androidx.compose.ui.graphics.Shape

object h1 {
    val a = RectangleShape
}

object d0 {
    fun c(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
