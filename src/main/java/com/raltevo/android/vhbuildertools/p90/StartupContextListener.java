/*
 * An activity context listener that calls the given startup activity's inject when the context
 * becomes available.
 */
package com.raltevo.android.vhbuildertools.p90;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.splash.Hilt_NbStartupActivity;

/**
 * Injects Hilt_NbStartupActivity's fields once the activity has a context, before its onCreate.
 */
public final class StartupContextListener implements OnContextAvailableListener {
    public final Hilt_NbStartupActivity activity;

    public StartupContextListener(Hilt_NbStartupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The context argument is ignored, and inject runs each time this callback fires.
        activity.inject();
    }
}
