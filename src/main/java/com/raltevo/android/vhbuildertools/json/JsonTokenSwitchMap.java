/*
 * Lookup table from a `JsonToken` ordinal to a case number. NULL, BOOLEAN, LONG, NUMBER, STRING,
 * BEGIN_OBJECT and BEGIN_ARRAY map to 1 through 7 in that order, and every other token stays 0.
 * For example, the slot at `STRING.ordinal()` holds 5.
 */
package com.raltevo.android.vhbuildertools.json;

public abstract class JsonTokenSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index.
        int[] iArr = new int[JsonToken.values().length];
        try {
            // Each store is guarded so that a constant missing at run time leaves its slot at 0
            // instead of failing class initialisation.
            iArr[JsonToken.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.BOOLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.LONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.STRING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.BEGIN_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JsonToken.BEGIN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
