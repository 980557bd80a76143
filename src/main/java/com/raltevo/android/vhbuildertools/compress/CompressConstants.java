package com.raltevo.android.vhbuildertools.compress;

/**
 * Holds a single static value and is never instantiated.
 */
public abstract class CompressConstants {
    // Bytes that end a deflate sync flush.
    public static final com.raltevo.android.vhbuildertools.bz.l syncFlushBytes;

    static {
        syncFlushBytes = com.raltevo.android.vhbuildertools.bz.l.a.b("000000ffff");
    }
}
