package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for a layout the home screen includes: its root view.
 */
public final class BadgeBinding {
    @NonNull
    public final View root;

    private BadgeBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static BadgeBinding bind(@NonNull View root) {
        return new BadgeBinding(root);
    }
}
