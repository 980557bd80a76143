/*
 * Pull interface for reading JSON one token at a time. The structural methods return the reader so
 * calls can be chained, and as a `Closeable` it is closed once reading ends.
 */
package com.raltevo.android.vhbuildertools.json;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface JsonReader extends Closeable {
    JsonReader beginArray();

    JsonReader beginObject();

    JsonReader endArray();

    JsonReader endObject();

    boolean hasNext();

    boolean nextBoolean();

    double nextDouble();

    int nextInt();

    long nextLong();

    String nextName();

    String nextString();

    JsonToken peek();

    JsonValue readValue();

    ArrayList readList();

    int selectName(List names);

    void skipName();

    void skipValue();
}
