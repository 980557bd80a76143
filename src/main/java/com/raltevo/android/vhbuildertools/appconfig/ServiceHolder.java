package com.raltevo.android.vhbuildertools.appconfig;

public final class ServiceHolder {
    public com.raltevo.android.vhbuildertools.xt.a primary;
    public com.raltevo.android.vhbuildertools.o30.a secondary;

    /**
     * The int is unused. primary and secondary start as null until assigned.
     */
    public ServiceHolder(int i) {
        this();
    }

    private ServiceHolder() {
    }
}
