package com.raltevo.android.vhbuildertools.d00;

/**
 * Hilt injector of one activity: the activity component is one, and the activity reads its fields through it.
 */
public interface l {
}
