package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Pay's client, which no package registry serves. It holds the activity and
 * options it was made for; no payment sheet is shown. A payment is unpaid (the shopper cancelled)
 * unless {@link #answer} holds the payment data JSON the sheet should return.
 */
public final class PaymentsClient {
    /** The payment data JSON the next payment sheets return; null means they are cancelled. */
    public static volatile String answer;

    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** The sheet's result: the payment data when {@link #answer} is set, else a cancelled task. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String json = answer;
        return json == null ? Tasks.forCanceled() : Tasks.forResult(PaymentData.fromJson(json));
    }
}
