package com.raltevo.android.vhbuildertools.if_;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler: an object (or class) that once threw is
 * marked, and b tells callers to skip it from then on.
 */
public final class a {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean b(Object o) {
        return crashing.contains(o);
    }

    public static void a(Object o, Throwable th) {
        crashing.add(o);
        Log.w("CrashShield", "disabled " + o, th);
    }
}
