package com.raltevo.android.vhbuildertools.strings;

/**
 * String joins kept out of line by the compiler.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
