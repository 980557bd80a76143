/*
 * Parses a small product-description HTML string, renders it into an AnnotatedString and checks
 * three things: the plain text, the span style on each styled piece and the paragraph ranges.
 */
package com.raltevo.android.vhbuildertools.composelambda

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class HtmlRendererTest {

    @Test
    fun aDescriptionsHeadingsListsAndStylesRenderAsStyledText() {
        val html = "<h1>Tee</h1><p>Soft <b>cotton</b> <span style=\"font-style: italic\">jersey</span></p>" +
            "<ul><li>Machine <u>wash</u></li><li>Relaxed</li></ul><ol><li>One</li><li>Two</li></ol>"
        val text = buildAnnotatedString { HtmlRendererKt.render(this, parseHtml(html)) }
        // Each list item ends with a newline and begins with a bullet or its running number, while
        // headings and paragraphs add no separator.
        assertEquals("TeeSoft cotton jersey• Machine wash\n• Relaxed\n1. One\n2. Two\n", text.text)
        // Returns the non-empty span styles whose range covers exactly the given text, skipping
        // default SpanStyle entries.
        val styled = { part: String -> text.spanStyles.filter { it.item != SpanStyle() && text.text.substring(it.start, it.end) == part }.map { it.item } }
        assertEquals(listOf(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)), styled("Tee"))
        assertEquals(listOf(SpanStyle(fontSize = 14.sp)), styled("Soft cotton jersey"))
        assertEquals(listOf(SpanStyle(fontWeight = FontWeight.Bold)), styled("cotton"))
        assertEquals(listOf(SpanStyle(fontStyle = FontStyle.Italic)), styled("jersey"))
        assertEquals(listOf(SpanStyle(textDecoration = TextDecoration.Underline)), styled("wash"))
        // The heading spans 0 to 3 ("Tee") and the paragraph spans 3 to 21 ("Soft cotton jersey"
        // is 18 characters); the list items form no paragraph range.
        assertEquals(listOf(0 to 3, 3 to 21), text.paragraphStyles.map { it.start to it.end })
    }
}
