package com.raltevo.android.vhbuildertools.appconfig;

public final class ComponentPair {
    public final AppComponentImpl left;
    public final ModuleComponent right;

    /**
     * The int argument is ignored. It only gives this public constructor a signature distinct from
     * the private one.
     */
    public ComponentPair(AppComponentImpl left, ModuleComponent right, int i) {
        this(left, right);
    }

    private ComponentPair(AppComponentImpl left, ModuleComponent right) {
        this.left = left;
        this.right = right;
    }
}
