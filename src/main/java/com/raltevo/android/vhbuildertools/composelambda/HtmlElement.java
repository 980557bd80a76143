/*
 * Base type for nodes of the HTML tree, each holding its containing `HtmlContainer` and rendering
 * itself through Compose.
 */
package com.raltevo.android.vhbuildertools.composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public abstract class HtmlElement {
    public final HtmlContainer style;

    public HtmlElement(HtmlContainer htmlContainer) {
        this.style = htmlContainer;
    }

    public abstract void render(AnnotatedString.Builder builder, Composer composer, int changed);
}
