package com.raltevo.android.vhbuildertools.u5;

import android.view.View;

/**
 * Stand-in for AndroidX Data Binding's ViewDataBinding (databinding-runtime), which no package
 * registry serves, under the name the app's bindings extend. It keeps what they use: the
 * constructor and the root view.
 */
public abstract class n {
    private final View root;

    protected n(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
