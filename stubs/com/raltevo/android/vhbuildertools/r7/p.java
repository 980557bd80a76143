package com.raltevo.android.vhbuildertools.r7;

import android.animation.Animator;

/**
 * Stand-in for media3-ui's PlayerControlViewLayoutManager (package-private in media3-ui): q shows
 * the overflow controls, r hides them, and g restarts the controls' hide timeout.
 */
public class p {
    public final Animator q;
    public final Animator r;
    private final Runnable restartTimeout;

    public p(Animator showOverflow, Animator hideOverflow, Runnable restartTimeout) {
        this.q = showOverflow;
        this.r = hideOverflow;
        this.restartTimeout = restartTimeout;
    }

    public void g() {
        restartTimeout.run();
    }
}
