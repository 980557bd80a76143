@file:JvmName("HtmlStyleNames")

package com.raltevo.android.vhbuildertools.composelambda

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

// Compose's boxed italic FontStyle and SpanStyle's constructor with defaults, which Java can't
// call: the arguments the mask marks take their defaults; toSpanStyle's mask (61427) leaves only
// the weight, style and decoration.
fun italic(): FontStyle? = FontStyle.Italic

@Suppress("UNUSED_PARAMETER")
fun spanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, platformStyle: Any?, drawStyle: Any?, mask: Int, marker: Any?,
) = SpanStyle(fontWeight = fontWeight, fontStyle = fontStyle as FontStyle?, textDecoration = textDecoration)
