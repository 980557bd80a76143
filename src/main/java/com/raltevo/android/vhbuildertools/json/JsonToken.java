/*
 * Kinds of token a `JsonReader` can report from `peek`, covering brackets, names, scalar values,
 * null, end of document and ANY.
 */
package com.raltevo.android.vhbuildertools.json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    LONG,
    BOOLEAN,
    NULL,
    END_DOCUMENT,
    ANY;

    /**
     * Holds the constants as an `EnumEntries` list built from `values()`.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
