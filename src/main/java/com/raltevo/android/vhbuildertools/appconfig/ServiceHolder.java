/*
 * Collects two modules in public fields that callers set directly. build() passes them to a new
 * AppComponentImpl, and a field left unset is passed as null.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import com.raltevo.android.vhbuildertools.brandmodule.BrandModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ServiceHolder {
    public ApplicationContextModule primary;
    public BrandModule secondary;

    public ServiceHolder(int i) {
        this();
    }

    private ServiceHolder() {
    }

    public AppComponentImpl build() {
        return new AppComponentImpl(primary, secondary, 0);
    }
}
