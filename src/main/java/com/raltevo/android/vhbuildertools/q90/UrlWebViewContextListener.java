/*
 * When the Hilt_UrlWebViewActivity it holds gets a context, calls that activity's inject, so its
 * fields are filled through OnContextAvailableListener before onCreate runs.
 */
package com.raltevo.android.vhbuildertools.q90;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.ralvavio.nbrownapp.screens.urlwebview.Hilt_UrlWebViewActivity;

/**
 * Injects Hilt_UrlWebViewActivity's fields once the activity has a context, before its onCreate.
 */
public final class UrlWebViewContextListener implements OnContextAvailableListener {
    public final Hilt_UrlWebViewActivity activity;

    public UrlWebViewContextListener(Hilt_UrlWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection uses the activity stored at construction; the context passed in is not what
        // gets injected.
        activity.inject();
    }
}
