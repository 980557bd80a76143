package com.raltevo.android.vhbuildertools.c00;

/**
 * Hilt injector of one activity: the activity component is one, and the activity reads its fields through it.
 */
public interface e {
}
