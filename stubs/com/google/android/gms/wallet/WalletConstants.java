package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's constants, which no package registry serves.
 */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
