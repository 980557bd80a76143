package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's kill switch (the SDK is served by no registry): a says whether
 * the SDK's servers have killed it, which no server here does.
 */
public final class b3 {
    public static boolean a() {
        return false;
    }
}
