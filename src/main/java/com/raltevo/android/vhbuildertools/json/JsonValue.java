package com.raltevo.android.vhbuildertools.json;

/**
 * Any JSON value read or written whole: a Map, List, String, Number, Boolean or null.
 */
public final class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }
}
