package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Stand-in for Google Pay's client, which no package registry serves. It holds the activity and
 * options it was made for; no payment sheet is shown.
 */
public final class PaymentsClient {
    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }
}
