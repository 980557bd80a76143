package com.pushio.manager;

import android.util.Log;

/**
 * Stand-in for the Responsys push SDK's logger: verbose and debug lines under one tag.
 */
public final class PIOLogger {
    public static final String TAG = "PushIO";

    private PIOLogger() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
