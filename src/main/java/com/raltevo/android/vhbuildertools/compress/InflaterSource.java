/*
 * Wraps an okio InflaterSource that reads compressed bytes from its own in-memory Buffer and
 * yields them inflated. Callers write compressed input to buffer and read the result from source.
 * close() closes the okio source and ends the inflater.
 */
package com.raltevo.android.vhbuildertools.compress;

import okio.Buffer;
import okio.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterSource implements Closeable {
    public final boolean nowrap;
    public final Buffer buffer;
    public final Inflater inflater;
    public final okio.InflaterSource source;

    public InflaterSource(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer();
        // Raw inflate without zlib header.
        this.inflater = new Inflater(true);
        this.source = new okio.InflaterSource((Source) buffer, this.inflater);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
