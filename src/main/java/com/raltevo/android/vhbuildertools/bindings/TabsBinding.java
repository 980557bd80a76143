package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for a layout the home screen includes: its root view.
 */
public final class TabsBinding {
    @NonNull
    public final View root;

    private TabsBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static TabsBinding bind(@NonNull View root) {
        return new TabsBinding(root);
    }
}
