package com.google.firebase.appcheck;

/**
 * Stand-in for Firebase App Check's provider factory type, which no package registry serves.
 */
public interface AppCheckProviderFactory {
}
