package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's error, which no package registry serves; b is its message.
 */
public final class n {
    private final String message;

    public n(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
