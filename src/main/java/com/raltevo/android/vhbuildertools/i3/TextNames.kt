package com.raltevo.android.vhbuildertools.i3

// Compose text's AnnotatedString.Builder (d.a), ParagraphStyle (t) and SpanStyle (w1) under the compiled names.
object d {
    typealias a = androidx.compose.ui.text.AnnotatedString.Builder
}

typealias t = androidx.compose.ui.text.ParagraphStyle

typealias w1 = androidx.compose.ui.text.SpanStyle
