package com.raltevo.android.vhbuildertools.u5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stands in for androidx data binding's ViewDataBinding (androidx.databinding:databinding-runtime,
 * which no registry serves), under the name the app's data bindings extend: the binding of an
 * inflated layout's root.
 */
public abstract class n implements ViewBinding {
    private final View root;

    protected n(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
