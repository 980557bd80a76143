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

    /** Appends the parts to the route begun in the builder, and gives the route as a direction. */
    public static com.ramcosta.composedestinations.spec.Direction buildDirection(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return com.ramcosta.composedestinations.spec.DirectionKt.Direction(builder.toString());
    }
}
