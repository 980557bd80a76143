/*
 * Wraps one `HtmlElement` as a composable `Function2` body that renders the element, or skips it
 * when Compose reports nothing to redo.
 */
package com.raltevo.android.vhbuildertools.composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import com.raltevo.android.vhbuildertools.runtime.CompositionLocalHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeRenderLambda implements Function2 {
    public final HtmlElement element;

    public NodeRenderLambda(HtmlElement htmlElement) {
        this.element = htmlElement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping;
        // otherwise it renders with no builder and flags 6.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // reads the holder's local before rendering; the value itself is not used
            CompositionLocal local = CompositionLocalHolder.local;
            this.element.render(null, composer, 6);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
