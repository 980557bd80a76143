package com.raltevo.android.vhbuildertools.holders;

/**
 * Base of the classes that hold one value for another object to fill in and read.
 */
public abstract class BaseHolder {
}
