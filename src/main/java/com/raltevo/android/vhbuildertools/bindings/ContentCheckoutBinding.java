/*
 * Inflates content_checkout without a parent and keeps its top-level LinearLayout as the root; it
 * looks up no child views.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the checkout's content layout, which holds no views of its own.
 */
public final class ContentCheckoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ContentCheckoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ContentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have nothing to apply to and the view
        // is not attached. The cast fails if the layout's root is not a LinearLayout.
        return new ContentCheckoutBinding((LinearLayout) inflater.inflate(R.layout.content_checkout, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
