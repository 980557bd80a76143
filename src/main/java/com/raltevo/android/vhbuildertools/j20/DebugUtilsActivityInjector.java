package com.raltevo.android.vhbuildertools.j20;

/**
 * Hilt injector of DebugUtilsActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface DebugUtilsActivityInjector {
}
