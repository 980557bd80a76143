package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia SDK's error, which no package registry serves; b is its message.
 */
public final class n {
    private final String message;

    /** The SDK's own error kinds. */
    public enum a {
        SDK_WAS_STOPPED,
        SDK_IS_KILLED
    }

    public n(String message) {
        this.message = message;
    }

    public n(a kind) {
        this(kind.name());
    }

    public String b() {
        return message;
    }
}
