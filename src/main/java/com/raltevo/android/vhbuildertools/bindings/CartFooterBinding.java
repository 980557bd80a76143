/*
 * Wraps the inflated cart_footer view and looks up its recently viewed section once, at
 * construction. inflate is the only way to create one, and getRoot hands back the inflated view
 * itself.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the bag list's footer (cart_footer): its recently viewed section.
 */
public final class CartFooterBinding implements ViewBinding {
    @NonNull public final View container;
    @NonNull public final View recentlyViewedProducts;

    private CartFooterBinding(@NonNull View root) {
        container = root;
        // The lookup searches the whole footer, so the section may sit at any depth under it.
        recentlyViewedProducts = root.findViewById(R.id.recentlyViewedProducts);
    }

    @NonNull
    @Override
    public View getRoot() {
        return container;
    }

    @NonNull
    public static CartFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return new CartFooterBinding(inflater.inflate(R.layout.cart_footer, parent, false));
    }
}
