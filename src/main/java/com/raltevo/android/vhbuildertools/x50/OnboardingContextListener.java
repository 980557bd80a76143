package com.raltevo.android.vhbuildertools.x50;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.onboarding.feature.Hilt_OnboardingActivity;

/**
 * Injects Hilt_OnboardingActivity's fields once the activity has a context, before its onCreate.
 */
public final class OnboardingContextListener implements OnContextAvailableListener {
    public final Hilt_OnboardingActivity activity;

    public OnboardingContextListener(Hilt_OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // This activity has no fields to inject; the flag records that injection ran.
        activity.injected = true;
    }
}
