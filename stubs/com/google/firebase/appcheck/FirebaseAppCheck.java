package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase App Check, which no package registry serves: one instance per FirebaseApp,
 * holding the provider factory installed on it. It attests nothing and calls no server.
 */
public final class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> instances = new HashMap<>();
    private AppCheckProviderFactory factory;

    private FirebaseAppCheck() {
    }

    public static synchronized FirebaseAppCheck getInstance(FirebaseApp app) {
        FirebaseAppCheck appCheck = instances.get(app.getName());
        if (appCheck == null) {
            appCheck = new FirebaseAppCheck();
            instances.put(app.getName(), appCheck);
        }
        return appCheck;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
