package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's running instance (the SDK is served by no registry): H is set
 * once init has succeeded, I once the SDK has been stopped.
 */
public final class c4 {
    public boolean H;
    public boolean I;
}
