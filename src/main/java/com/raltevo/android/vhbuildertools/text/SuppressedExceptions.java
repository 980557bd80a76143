package com.raltevo.android.vhbuildertools.text;

/**
 * String building kept out of line by the compiler.
 */
public final class SuppressedExceptions {
    private SuppressedExceptions() {
    }

    /**
     * A builder holding the parts, in order, followed by the given text, ready for more to be
     * appended.
     */
    public static StringBuilder startBuilder(String text, Object[] parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.append(text);
    }
}
