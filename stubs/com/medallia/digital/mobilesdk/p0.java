package com.medallia.digital.mobilesdk;

import com.raltevo.android.vhbuildertools.logging.SdkLogger;

import java.util.EnumSet;

/**
 * Stand-in for the Medallia SDK's state record (the SDK is served by no registry): which states the
 * SDK has reached since its last init, and f, the note each stop call leaves in the SDK's log.
 */
public final class p0 {
    public enum a {
        SDK_STOPPED
    }

    private static final EnumSet<a> states = EnumSet.noneOf(a.class);

    public static void f() {
        SdkLogger.d("stopSDK");
    }

    public static boolean c(a state) {
        return states.contains(state);
    }

    static void a(a state) {
        states.add(state);
    }

    static void b() {
        states.clear();
    }
}
