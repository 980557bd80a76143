package com.raltevo.android.vhbuildertools.logging;

import android.util.Log;

/**
 * Stand-in for the Medallia SDK's logger (the SDK is served by no registry), under the name the
 * startup continuation calls it by: its lines go to the system log.
 */
public final class SdkLogger {
    public static void d(String message) {
        Log.d("Medallia", String.valueOf(message));
    }

    public static void e(String message) {
        Log.e("Medallia", String.valueOf(message));
    }
}
