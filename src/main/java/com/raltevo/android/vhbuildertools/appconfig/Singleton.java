/*
 * Holds one shared instance in INSTANCE; the private constructor prevents any other.
 */
package com.raltevo.android.vhbuildertools.appconfig;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
