package com.raltevo.android.vhbuildertools.common

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Formats the checkout's texts with the screen's resources. */
class TextFormatter(private val context: Context) {
    fun html(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
