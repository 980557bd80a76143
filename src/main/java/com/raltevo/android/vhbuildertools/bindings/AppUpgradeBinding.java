/*
 * Inflates the app upgrade layout without a parent and keeps its LinearLayout root, along with the
 * message text and action button, which are found by id.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for the app upgrade screen: its message and the button that opens the store.
 */
public final class AppUpgradeBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final Button action;

    private AppUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView textMessage, @NonNull Button action) {
        this.rootView = rootView;
        this.textMessage = textMessage;
        this.action = action;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout attributes are not applied, and the caller
        // must attach the view itself.
        View root = inflater.inflate(R.layout.app_upgrade, null, false);
        // The cast requires the layout's root to be a LinearLayout.
        return new AppUpgradeBinding((LinearLayout) root, root.findViewById(R.id.textMessage), root.findViewById(R.id.action));
    }
}
