package com.raltevo.android.vhbuildertools.format;

/**
 * String joins of a number, kept out of line by the compiler.
 */
public final class NumberText {
    private NumberText() {
    }

    /**
     * The prefix followed by the number.
     */
    public static String join(int number, String prefix) {
        return prefix + number;
    }
}
