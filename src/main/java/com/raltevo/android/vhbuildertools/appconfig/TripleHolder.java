package com.raltevo.android.vhbuildertools.appconfig;

public final class TripleHolder {
    public final AppComponentImpl first;
    public final ModuleComponent second;
    public final ActivityComponent third;

    /**
     * The int is unused. It only distinguishes this constructor from the private one.
     */
    public TripleHolder(AppComponentImpl appComponentImpl, ModuleComponent moduleComponent, ActivityComponent activityComponent, int i) {
        this(appComponentImpl, moduleComponent, activityComponent);
    }

    private TripleHolder(AppComponentImpl appComponentImpl, ModuleComponent moduleComponent, ActivityComponent activityComponent) {
        this.first = appComponentImpl;
        this.second = moduleComponent;
        this.third = activityComponent;
    }
}
