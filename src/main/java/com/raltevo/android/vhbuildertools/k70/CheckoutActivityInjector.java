package com.raltevo.android.vhbuildertools.k70;

/**
 * Hilt injector of CheckoutActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface CheckoutActivityInjector {
}
