package com.raltevo.android.vhbuildertools.composelambda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.raltevo.android.vhbuildertools.runtime.compose
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/** A node that holds other nodes: it renders, as one text, what its children render. */
abstract class HtmlContainer(style: HtmlContainer?) : HtmlElement(style) {
    @JvmField
    val children: MutableList<HtmlElement> = mutableListOf()

    override fun render(builder: AnnotatedString.Builder?, composer: Composer, changed: Int) = renderText(this, builder, composer)
}

/** Block tags (html, body, div, li) and tags without a style of their own. */
class HtmlFragment(style: HtmlContainer?) : HtmlContainer(style)

class HtmlOrderedList(style: HtmlContainer?) : HtmlContainer(style)

class HtmlUnorderedList(style: HtmlContainer?) : HtmlContainer(style)

/** A tag with a style (HtmlSpanStyles.tagStyles): indent pushes it and returns the index to pop. */
class HtmlIndentedBlock(style: HtmlContainer?, @JvmField val indent: (AnnotatedString.Builder, List<String>) -> Int) : HtmlContainer(style)

class HtmlText(style: HtmlContainer?, @JvmField val text: String) : HtmlElement(style) {
    override fun render(builder: AnnotatedString.Builder?, composer: Composer, changed: Int) = renderText(this, builder, composer)
}

// Appends the node's text to the builder given, else shows it as a Text.
private fun renderText(element: HtmlElement, builder: AnnotatedString.Builder?, composer: Composer) {
    if (builder != null) HtmlRendererKt.render(builder, element)
    else composer.compose { Text(buildAnnotatedString { HtmlRendererKt.render(this, element) }) }
}

/**
 * The tree of an HTML snippet, such as a product description: lists, tags with a style (whose
 * inline CSS the style pushes too) and text, adjacent texts merged.
 */
fun parseHtml(html: String): HtmlElement = HtmlFragment(null).also { root ->
    Jsoup.parseBodyFragment(html).body().childNodes().forEach { addNode(root, it) }
    HtmlSpanStyles.mergeAdjacentText(root)
}

@Suppress("UNCHECKED_CAST")
private fun addNode(parent: HtmlContainer, node: Node) {
    if (node is TextNode) {
        if (!(node.isBlank && (parent is HtmlOrderedList || parent is HtmlUnorderedList))) parent.children.add(HtmlText(parent, node.text()))
        return
    }
    if (node !is Element) return
    val tag = node.normalName()
    val tagStyle = HtmlSpanStyles.tagStyles[tag] as ((AnnotatedString.Builder, List<String>) -> Int)?
    val css = node.attr("style").split(';').map { it.trim() }.filter { it.isNotEmpty() }
    val child = when {
        tag == "ol" -> HtmlOrderedList(parent)
        tag == "ul" -> HtmlUnorderedList(parent)
        tag == "br" -> return parent.children.add(HtmlText(parent, "\n")).let {}
        tagStyle != null -> HtmlIndentedBlock(parent) { builder, _ -> tagStyle(builder, css) }
        else -> HtmlFragment(parent)
    }
    node.childNodes().forEach { addNode(child, it) }
    parent.children.add(HtmlSpanStyles.mergeAdjacentText(child))
}
