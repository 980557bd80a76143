package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's stop listener (the SDK is served by no registry): b stops the
 * instance it was made for.
 */
public final class w2 {
    private final c4 sdk;

    public w2(c4 sdk) {
        this.sdk = sdk;
    }

    public void b() {
        sdk.I = true;
        p0.a(p0.a.SDK_STOPPED);
    }
}
