package com.raltevo.android.vhbuildertools.ba0;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.sizeguide.feature.Hilt_SizeGuideActivity;

/**
 * Injects Hilt_SizeGuideActivity's fields once the activity has a context, before its onCreate.
 */
public final class SizeGuideContextListener implements OnContextAvailableListener {
    public final Hilt_SizeGuideActivity activity;

    public SizeGuideContextListener(Hilt_SizeGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // This activity has no fields to inject; the flag records that injection ran.
        activity.injected = true;
    }
}
