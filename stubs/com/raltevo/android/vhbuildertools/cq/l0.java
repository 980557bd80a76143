package com.raltevo.android.vhbuildertools.cq;

import com.medallia.digital.mobilesdk.n;

/**
 * Stand-in for the Medallia SDK's result callback, which no package registry serves: a is called
 * with the error of a failed call, onSuccess after a successful one.
 */
public interface l0 {
    void a(n error);

    void onSuccess();
}
