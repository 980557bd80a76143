package com.raltevo.android.vhbuildertools.t80;

/**
 * Hilt injector of MainActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface MainActivityInjector {
}
