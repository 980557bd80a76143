package com.raltevo.android.vhbuildertools.p90;

/**
 * Hilt injector of NbStartupActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface StartupActivityInjector {
}
