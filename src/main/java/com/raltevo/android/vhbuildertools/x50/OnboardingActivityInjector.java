package com.raltevo.android.vhbuildertools.x50;

/**
 * Hilt injector of OnboardingActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface OnboardingActivityInjector {
}
