package com.raltevo.android.vhbuildertools.n3

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Compose text's italic FontStyle and bold FontWeight under the compiled names.
object g0 {
    val c = FontStyle.Italic
}

object l0 {
    val R = FontWeight.Bold
}
