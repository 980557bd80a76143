/*
 * Wraps an okio DeflaterSink that compresses whatever is written to it into its own in-memory
 * Buffer, where the result can be read from the buffer field. close() closes that okio sink, which
 * finishes the compressed stream into the buffer.
 */
package com.raltevo.android.vhbuildertools.compress;

import okio.Buffer;
import okio.Sink;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Closeable {
    public final boolean nowrap;
    public final Buffer buffer;
    public final Deflater deflater;
    public final okio.DeflaterSink sink;

    public DeflaterSink(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer();
        // Default compression level, raw deflate without zlib header.
        this.deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        this.sink = new okio.DeflaterSink((Sink) buffer, deflater);
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }
}
