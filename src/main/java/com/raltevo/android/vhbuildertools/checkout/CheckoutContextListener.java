/*
 * Holds the checkout activity and calls its inject method from the context-available callback, so
 * nothing is injected unless the activity registers this listener.
 */
package com.raltevo.android.vhbuildertools.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.checkout.Hilt_CheckoutActivity;

/**
 * Injects Hilt_CheckoutActivity's fields once the activity has a context, before its onCreate.
 */
public final class CheckoutContextListener implements OnContextAvailableListener {
    public final Hilt_CheckoutActivity activity;

    public CheckoutContextListener(Hilt_CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection works on the activity held since construction, not on the context passed in.
        activity.inject();
    }
}
