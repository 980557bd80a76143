package com.raltevo.android.vhbuildertools.le;

/**
 * Stand-in for the Facebook SDK's check whether app events are logged on their own: off here, as
 * the app starts no Facebook SDK.
 */
public final class i0 {
    public static boolean c() {
        return false;
    }
}
