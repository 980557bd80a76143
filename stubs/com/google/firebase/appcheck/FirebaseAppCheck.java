package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase App Check, which no package registry serves: one instance per FirebaseApp,
 * holding the provider factory installed on it. It attests nothing and calls no server: once a factory
 * is installed, its token is one it makes itself (a new one when a refresh is forced).
 */
public final class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> instances = new HashMap<>();
    private AppCheckProviderFactory factory;
    private String token;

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

    public synchronized Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        if (factory == null) return Tasks.forException(new IllegalStateException("no App Check provider installed"));
        if (token == null || forceRefresh) token = "appcheck-" + java.util.UUID.randomUUID();
        String current = token;
        return Tasks.forResult(new AppCheckTokenResult() {
            @Override
            public String getToken() {
                return current;
            }
        });
    }
}
