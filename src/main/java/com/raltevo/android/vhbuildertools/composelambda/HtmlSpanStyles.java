/*
 * Supplies the style helpers used when HTML becomes an `AnnotatedString`. Inline CSS declarations
 * are tested against three regexes and merged into one `SpanStyle`, tag names map to per-tag
 * dispatchers, and a list names the block-level tags. `mergeAdjacentText` tidies a container's
 * children before rendering. `withParagraph` and `withStyles` push styles and return the index
 * whose pop closes them all.
 */
package com.raltevo.android.vhbuildertools.composelambda;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.ParagraphStyle;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public abstract class HtmlSpanStyles {
    /**
     * `matches` needs the whole string to fit; "font-weight: bold" matches, but "font-weight:bold"
     * (no whitespace) and "font-weight: bold;" (trailing semicolon) do not.
     */
    public static final Regex boldRegex = new Regex("font-weight:\\s.?bold");
    public static final Regex italicRegex = new Regex("font-style:\\s.?italic");
    public static final Regex underlineRegex = new Regex("text-decoration-line:\\s.?underline");
    /**
     * Each tag gets its own dispatcher instance; looking up a tag absent from the map returns
     * null.
     */
    public static final Map tagStyles = MapsKt.mapOf(TuplesKt.to("h1", new LambdaDispatcher(8)), TuplesKt.to("h4", new LambdaDispatcher(9)), TuplesKt.to("p", new LambdaDispatcher(10)), TuplesKt.to("strong", new LambdaDispatcher(11)), TuplesKt.to("b", new LambdaDispatcher(12)), TuplesKt.to("em", new LambdaDispatcher(13)), TuplesKt.to("i", new LambdaDispatcher(5)), TuplesKt.to("u", new LambdaDispatcher(6)), TuplesKt.to("span", new LambdaDispatcher(7)));
    /**
     * Holds four tag names that are treated as blocks.
     */
    public static final List<String> blockTags = CollectionsKt.listOf(new String[]{"html", "body", "div", "li"});

    /**
     * Returns non-containers unchanged. For a container, it rebuilds the children in place so each
     * run of consecutive `HtmlText` nodes becomes one node owned by that container. For example,
     * [Text "a", Text "b", X, Text "c"] becomes [Text "ab", X, Text "c"]. Only the direct children
     * are merged; nested containers are left as they are.
     */
    public static final HtmlElement mergeAdjacentText(HtmlElement htmlElement) {
        if (!(htmlElement instanceof HtmlContainer)) {
            return htmlElement;
        }
        ArrayList arrayList = new ArrayList();
        HtmlContainer htmlContainer = (HtmlContainer) htmlElement;
        Iterator it = htmlContainer.children.iterator();
        while (it.hasNext()) {
            HtmlElement next = (HtmlElement) it.next();
            HtmlElement last = (HtmlElement) CollectionsKt.lastOrNull(arrayList);
            if ((next instanceof HtmlText) && (last instanceof HtmlText)) {
                String merged = Intrinsics.stringPlus(((HtmlText) last).text, ((HtmlText) next).text);
                // The previous text node is swapped for a new merged node rather than edited in
                // place.
                arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                arrayList.add(new HtmlText(htmlContainer, merged));
            } else {
                arrayList.add(next);
            }
        }
        // Children are replaced only after iteration finishes, because changing the list while
        // iterating it would fail.
        htmlContainer.children.clear();
        htmlContainer.children.addAll(arrayList);
        return htmlElement;
    }

    /**
     * Opens a paragraph range at the current text length, then pushes each style. Returns the
     * paragraph's index in the style stack, so popping it closes the paragraph and its styles.
     */
    public static final int withParagraph(AnnotatedString.Builder builder, ParagraphStyle annotation, SpanStyle... styles) {
        int index = builder.pushStyle(annotation);
        int length = styles.length;
        for (int i = 0; i < length; i++) {
            builder.pushStyle(styles[i]);
        }
        return index;
    }

    /**
     * Needs at least one style, since an empty array throws `ArrayIndexOutOfBoundsException` at
     * `styles[0]`. The first style's index is returned, so popping it also closes the styles
     * pushed after it.
     */
    public static final int withStyles(AnnotatedString.Builder builder, SpanStyle... styles) {
        int index = builder.pushStyle(styles[0]);
        Iterator it = ArraysKt.drop(styles, 1).iterator();
        while (it.hasNext()) {
            builder.pushStyle((SpanStyle) it.next());
        }
        return index;
    }

    /**
     * Sets bold, italic or underline when any declaration in the list fully matches the matching
     * regex; each scan stops at the first hit. For example, ["font-style: italic",
     * "text-decoration-line: underline"] gives italic and underline but no weight. An empty list
     * gives a style with none of the three set.
     */
    public static final SpanStyle mergeStyles(List list) {
        boolean bold;
        boolean italic;
        boolean underline = false;
        // For an empty list, the scan is skipped and the flag stays false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (boldRegex.matches(it.next())) {
                        bold = true;
                        break;
                    }
                } else {
                    bold = false;
                    break;
                }
            }
        } else {
            bold = false;
        }
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (italicRegex.matches(it.next())) {
                        italic = true;
                        break;
                    }
                } else {
                    italic = false;
                    break;
                }
            }
        } else {
            italic = false;
        }
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (underlineRegex.matches(it.next())) {
                    underline = true;
                    break;
                }
            }
        }
        // A null attribute leaves that property unset in the resulting `SpanStyle`.
        FontWeight fontWeight = bold ? FontWeight.Companion.getBold() : null;
        FontStyle fontStyle = italic ? HtmlStyleNames.italic() : null;
        TextDecoration textDecoration = underline ? TextDecoration.Companion.getUnderline() : null;
        // 61427 marks the arguments that take their default values
        return HtmlStyleNames.spanStyle(0L, 0L, fontWeight, fontStyle, null, null, null, 0L, null, null, null, 0L, textDecoration, null, null, null, 61427, null);
    }
}
