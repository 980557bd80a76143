package com.raltevo.android.vhbuildertools.appconfig;

public final class ScreenHolder {
    public final AppComponentImpl delegate;

    /**
     * The int is unused. It only distinguishes this constructor from the private one.
     */
    public ScreenHolder(AppComponentImpl appComponentImpl, int i) {
        this(appComponentImpl);
    }

    private ScreenHolder(AppComponentImpl appComponentImpl) {
        this.delegate = appComponentImpl;
    }
}
