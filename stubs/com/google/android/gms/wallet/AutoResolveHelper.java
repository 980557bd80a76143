package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's AutoResolveHelper, which no package registry serves: the result code
 * of a payment sheet that failed, and the extra that carries its error code.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String ERROR_CODE = "errorCode";

    private AutoResolveHelper() {
    }
}
