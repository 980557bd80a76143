/*
 * Inflates one item_quantity row and keeps its FrameLayout root and the quantity TextView as
 * fields. The root is also what getRoot returns.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for one row of a quantity list: the row and its number.
 */
public final class QuantityItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView quantityItem;

    private QuantityItemBinding(@NonNull FrameLayout layout, @NonNull TextView quantityItem) {
        this.layout = layout;
        this.quantityItem = quantityItem;
    }

    @NonNull
    public static QuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The cast needs item_quantity's root to be a FrameLayout. The row is not attached to the
        // parent, so the caller adds it.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_quantity, parent, false);
        // The number's view is found under the row, once, before the binding is returned.
        return new QuantityItemBinding(root, root.findViewById(R.id.quantity_item));
    }

    @NonNull
    @Override
    public View getRoot() {
        return layout;
    }
}
