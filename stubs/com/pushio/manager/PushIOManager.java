package com.pushio.manager;

import android.content.Context;

/**
 * Stand-in for the Responsys push SDK's manager, which no package registry serves: one shared
 * instance per process and a log level, nothing sent anywhere.
 */
public final class PushIOManager {
    private static PushIOManager instance;
    private static int logLevel;

    private PushIOManager() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized PushIOManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager();
        }
        return instance;
    }
}
