package com.raltevo.android.vhbuildertools.c80;

/**
 * Hilt injector of one fragment: the fragment component is one, and the fragment reads its fields through it.
 */
public interface h {
}
