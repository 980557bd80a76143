package com.medallia.digital.mobilesdk;

import android.app.Application;

import com.raltevo.android.vhbuildertools.cq.l0;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Medallia feedback SDK, which no package registry serves. init reports success
 * when given a token; a stores a custom parameter under its name. Nothing is
 * sent anywhere.
 */
public final class o {
    private static final Map<String, Object> customParameters = new HashMap<>();

    /** The running SDK, made by a successful init (or on first use). */
    public static c4 a;

    private o() {
    }

    public static void init(Application app, String apiToken, l0 callback) {
        if (apiToken == null || apiToken.isEmpty()) {
            callback.a(new n("No API token"));
            return;
        }
        // Each init starts the SDK afresh; c3 holds what stops it.
        a = new c4();
        a.H = true;
        p0.b();
        c3.b().a = new w2(a);
        callback.onSuccess();
    }

    public static void a(Object value, String name) {
        customParameters.put(name, value);
    }
}
