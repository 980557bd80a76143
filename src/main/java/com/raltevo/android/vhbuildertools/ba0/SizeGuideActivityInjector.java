package com.raltevo.android.vhbuildertools.ba0;

/**
 * Hilt injector of SizeGuideActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface SizeGuideActivityInjector {
}
