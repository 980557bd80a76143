package com.raltevo.android.vhbuildertools.composelambda;

import com.raltevo.android.vhbuildertools.runtime.Composer;
import com.raltevo.android.vhbuildertools.text.BagEvent;

/**
 * Node of the HTML tree. style holds the HtmlContainer passed at construction.
 */
public abstract class HtmlElement {
    public final HtmlContainer style;

    public HtmlElement(HtmlContainer htmlContainer) {
        this.style = htmlContainer;
    }

    public abstract void render(BagEvent.Builder builder, Composer composer, int changed);
}
