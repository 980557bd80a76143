package com.raltevo.android.vhbuildertools.y60;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.address.Hilt_AddressActivity;

/**
 * Injects Hilt_AddressActivity's fields once the activity has a context, before its onCreate.
 */
public final class AddressContextListener implements OnContextAvailableListener {
    public final Hilt_AddressActivity activity;

    public AddressContextListener(Hilt_AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
