/*
 * Flattens an `HtmlElement` tree depth-first into an `AnnotatedString.Builder`. Fragments and
 * indented blocks recurse into their children, lists add a prefix and a newline around each item,
 * and text nodes append their string. An element of any other type adds nothing.
 */
package com.raltevo.android.vhbuildertools.composelambda;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class HtmlRendererKt {
    public static final void render(AnnotatedString.Builder builder, HtmlElement htmlElement) {
        if (htmlElement instanceof HtmlFragment) {
            Iterator it = ((HtmlFragment) htmlElement).children.iterator();
            while (it.hasNext()) {
                render(builder, (HtmlElement) it.next());
            }
            return;
        }
        if (htmlElement instanceof HtmlIndentedBlock) {
            HtmlIndentedBlock htmlIndentedBlock = (HtmlIndentedBlock) htmlElement;
            // The indent function receives the builder and an empty list, and returns the
            // style-stack index it pushed. Popping to that index only after the children are
            // rendered keeps their text inside the indented range.
            int styleIndex = ((Number) htmlIndentedBlock.indent.invoke(builder, CollectionsKt.emptyList())).intValue();
            Iterator it = htmlIndentedBlock.children.iterator();
            while (it.hasNext()) {
                render(builder, (HtmlElement) it.next());
            }
            builder.pop(styleIndex);
            return;
        }
        if (htmlElement instanceof HtmlOrderedList) {
            int index = 0;
            for (Object obj : ((HtmlOrderedList) htmlElement).children) {
                // Numbering starts at 1, so three items render as "1. ", "2. " and "3. ", each
                // followed by its content and a newline.
                int number = index + 1;
                // `index` turns negative only after int overflow past `Integer.MAX_VALUE` items,
                // and in that case this call throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                HtmlElement item = (HtmlElement) obj;
                builder.append(number + ". ");
                render(builder, item);
                builder.append("\n");
                index = number;
            }
            return;
        }
        if (htmlElement instanceof HtmlUnorderedList) {
            Iterator it = ((HtmlUnorderedList) htmlElement).children.iterator();
            while (it.hasNext()) {
                HtmlElement item = (HtmlElement) it.next();
                // Each unordered item gets a bullet and a space, then its content, then a newline.
                builder.append("\u2022 ");
                render(builder, item);
                builder.append("\n");
            }
            return;
        }
        if (htmlElement instanceof HtmlText) {
            builder.append(((HtmlText) htmlElement).text);
        }
    }
}
