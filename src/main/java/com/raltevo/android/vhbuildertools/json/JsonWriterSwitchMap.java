/*
 * Lookup table from a `JsonToken` ordinal to a case number. END_OBJECT, END_ARRAY, STRING, NUMBER
 * and LONG map to 1 through 5, and other tokens stay 0.
 */
package com.raltevo.android.vhbuildertools.json;

public abstract class JsonWriterSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[JsonToken.values().length];
        try {
            // A `NoSuchFieldError` is swallowed so that a missing constant only leaves its slot at
            // 0.
            iArr[JsonToken.END_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
