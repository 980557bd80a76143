package com.raltevo.android.vhbuildertools.ab0

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.q0.w2

/** A run of rich text in a row: the text built so far, shown in [style]. */
class u(private val style: SpanStyle) {
    fun c(scope: w2, builder: AnnotatedString.Builder, composer: Composer, changed: Int) {
        composer.startRestartGroup(1583416126)
        val text = builder.toAnnotatedString()
        composed(composer) { Text(AnnotatedString(text.text, style)) }
        composer.endRestart(t(this, scope, builder, changed, 0))
    }
}
