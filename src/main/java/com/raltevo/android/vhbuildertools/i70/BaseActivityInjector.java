package com.raltevo.android.vhbuildertools.i70;

/**
 * Hilt injector of BaseActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface BaseActivityInjector {
}
