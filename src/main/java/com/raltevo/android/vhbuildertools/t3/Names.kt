package com.raltevo.android.vhbuildertools.t3

import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration

// Compose text's underline TextDecoration and paragraph LineBreak under the compiled names.
object i {
    val d = TextDecoration.Underline
}

object e {
    val d = LineBreak.Paragraph
}
