/*
 * Holds the payment activity and calls its inject method each time the context-available callback
 * fires.
 */
package com.raltevo.android.vhbuildertools.u80;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.makeAPayment.Hilt_NativeMakeAPaymentActivity;

/**
 * Injects Hilt_NativeMakeAPaymentActivity's fields once the activity has a context, before its onCreate.
 */
public final class MakeAPaymentContextListener implements OnContextAvailableListener {
    public final Hilt_NativeMakeAPaymentActivity activity;

    public MakeAPaymentContextListener(Hilt_NativeMakeAPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is not passed on, and inject is called on the held activity.
        activity.inject();
    }
}
