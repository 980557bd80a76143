package com.raltevo.android.vhbuildertools.compress;

import com.raltevo.android.vhbuildertools.bz.l0;
import com.raltevo.android.vhbuildertools.bz.m;

import java.io.Closeable;
import java.util.zip.Deflater;

/**
 * Pairs a raw Deflater with a new buffer. The nowrap flag is only stored and does not change how
 * the Deflater is built.
 */
public final class DeflaterSink implements Closeable {
    public final boolean nowrap;
    public final com.raltevo.android.vhbuildertools.bz.g buffer;
    public final Deflater deflater;
    public final m sink;

    public DeflaterSink(boolean z) {
        this.nowrap = z;
        this.buffer = new com.raltevo.android.vhbuildertools.bz.g();
        // Default compression level, raw deflate without zlib header.
        this.deflater = new Deflater(-1, true);
        this.sink = new m((l0) buffer, deflater);
    }

    @Override
    public final void close() {
        // Only sink is closed here. The deflater is not ended directly.
        this.sink.close();
    }
}
