/*
 * Builds ModuleComponent instances for Hilt. savedStateHandleHolder() stores the holder and
 * returns this for chaining, and build() passes the app component and that holder to a new
 * ModuleComponent.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ScreenHolder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl delegate;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ScreenHolder(AppComponentImpl appComponentImpl, int i) {
        this(appComponentImpl);
    }

    private ScreenHolder(AppComponentImpl appComponentImpl) {
        this.delegate = appComponentImpl;
    }

    @Override
    public ScreenHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ModuleComponent build() {
        // Each call yields a new component with its own retained lifecycle; an unset holder is
        // passed as null.
        return new ModuleComponent(delegate, savedStateHandleHolder, 0);
    }
}
