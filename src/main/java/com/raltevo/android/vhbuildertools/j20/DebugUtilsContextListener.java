package com.raltevo.android.vhbuildertools.j20;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.debug.feature.Hilt_DebugUtilsActivity;

/**
 * Injects Hilt_DebugUtilsActivity's fields once the activity has a context, before its onCreate.
 */
public final class DebugUtilsContextListener implements OnContextAvailableListener {
    public final Hilt_DebugUtilsActivity activity;

    public DebugUtilsContextListener(Hilt_DebugUtilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // This activity has no fields to inject; the flag records that injection ran.
        activity.injected = true;
    }
}
