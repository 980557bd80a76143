package com.raltevo.android.vhbuildertools.me;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's internal app-events logger: a logs each event to the device log
 * (the SDK would send it to its servers).
 */
public class q {
    public final Logger a;

    public q(Context context, String applicationId) {
        a = new Logger();
    }

    public static final class Logger {
        public void f(String eventName, Bundle parameters) {
            Log.d("AppEvents", eventName + " " + parameters);
        }
    }
}
