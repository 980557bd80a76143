package com.raltevo.android.vhbuildertools.u80;

/**
 * Hilt injector of NativeMakeAPaymentActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface MakeAPaymentActivityInjector {
}
