package com.truefit.sdk.android;

import android.content.Context;

/**
 * Stand-in for the TrueFit size-recommendation SDK, which no package registry serves. It holds the
 * context it was made with and recommends nothing.
 */
public final class TrueFit {
    private final Context context;

    public TrueFit(Context context) {
        this.context = context.getApplicationContext();
    }
}
