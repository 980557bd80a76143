package com.raltevo.android.vhbuildertools.u80;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.makeAPayment.Hilt_NativeMakeAPaymentActivity;

/**
 * Injects Hilt_NativeMakeAPaymentActivity's fields once the activity has a context, before its onCreate.
 */
public final class c implements OnContextAvailableListener {
    public final Hilt_NativeMakeAPaymentActivity activity;

    public c(Hilt_NativeMakeAPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
