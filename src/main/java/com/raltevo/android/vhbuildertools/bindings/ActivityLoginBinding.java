/*
 * Inflates the sign-in layout without a parent and keeps its FrameLayout root and the loading
 * title, which is found by id.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the sign-in screen: the title it shows while signing in or out.
 */
public final class ActivityLoginBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView titleLoading;

    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView titleLoading) {
        this.rootView = rootView;
        this.titleLoading = titleLoading;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes are not applied, and the caller
        // must attach the view itself.
        View root = inflater.inflate(R.layout.activity_login, null, false);
        // The cast requires the layout's root to be a FrameLayout.
        return new ActivityLoginBinding((FrameLayout) root, root.findViewById(R.id.titleLoading));
    }
}
