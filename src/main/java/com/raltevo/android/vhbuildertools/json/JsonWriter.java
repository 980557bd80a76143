/*
 * Interface for emitting JSON in order. Its calls open and close arrays and objects and write
 * names and values, each returning the writer for chaining; `getIndent` exposes its indent string.
 */
package com.raltevo.android.vhbuildertools.json;

import java.io.Closeable;

public interface JsonWriter extends Closeable {
    JsonWriter beginArray();

    JsonWriter beginObject();

    JsonWriter endArray();

    JsonWriter endObject();

    String getIndent();

    JsonWriter jsonValue(JsonValue value);

    JsonWriter name(String name);

    JsonWriter nullValue();

    JsonWriter value();

    JsonWriter value(boolean value);

    JsonWriter value(double value);

    JsonWriter value(int value);

    JsonWriter value(long value);

    JsonWriter value(String value);
}
