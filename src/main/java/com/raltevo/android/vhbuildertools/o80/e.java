package com.raltevo.android.vhbuildertools.o80;

/**
 * Hilt injector of one fragment: the fragment component is one, and the fragment reads its fields through it.
 */
public interface e {
}
