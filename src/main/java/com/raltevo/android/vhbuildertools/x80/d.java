package com.raltevo.android.vhbuildertools.x80;

/**
 * Hilt injector of one fragment: the fragment component is one, and the fragment reads its fields through it.
 */
public interface d {
}
