package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's stop coordinator (the SDK is served by no registry): a is what
 * stops the running SDK, b whether the SDK may run.
 */
public final class c3 {
    private static final c3 instance = new c3();

    public w2 a;
    public boolean b = true;

    public static c3 b() {
        return instance;
    }
}
