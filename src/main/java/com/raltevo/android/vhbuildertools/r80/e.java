package com.raltevo.android.vhbuildertools.r80;

/**
 * Hilt injector of one fragment: the fragment component is one, and the fragment reads its fields through it.
 */
public interface e {
}
