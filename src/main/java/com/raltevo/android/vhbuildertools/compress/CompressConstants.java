package com.raltevo.android.vhbuildertools.compress;

/**
 * Holds a single static value and is never instantiated.
 */
public abstract class CompressConstants {
    // Bytes that end a deflate sync flush.
    public static final okio.ByteString syncFlushBytes;

    static {
        syncFlushBytes = okio.ByteString.decodeHex("000000ffff");
    }
}
