package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check's token result, which no package registry serves: the token that
 * FirebaseAppCheck's stand-in gives.
 */
public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
