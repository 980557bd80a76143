package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for a layout the home screen includes: its root view.
 */
public final class ToolbarBinding {
    @NonNull
    public final View root;

    private ToolbarBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        return new ToolbarBinding(root);
    }
}
