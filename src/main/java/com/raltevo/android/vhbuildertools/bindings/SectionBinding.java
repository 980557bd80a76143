package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for a layout the home screen includes: its root view.
 */
public final class SectionBinding {
    @NonNull
    public final View root;

    private SectionBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View root) {
        return new SectionBinding(root);
    }
}
