package com.raltevo.android.vhbuildertools.y60;

/**
 * Hilt injector of AddressActivity: the activity component is one, and the activity reads its fields through it.
 */
public interface AddressActivityInjector {
}
