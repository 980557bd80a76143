package com.clarisite.mobile;

import java.util.UUID;

/**
 * Stand-in for the Glassbox session-recording SDK, which no package registry serves. It records
 * nothing; its session id is made once per process.
 */
public final class Glassbox {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private Glassbox() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
