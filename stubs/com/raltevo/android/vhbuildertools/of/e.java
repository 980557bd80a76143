package com.raltevo.android.vhbuildertools.of;

/** Stand-in for a Facebook SDK view action that the SDK's merged click lambda runs as a(). */
public interface e {
    void a();
}
