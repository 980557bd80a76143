package com.raltevo.android.vhbuildertools.jk;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for Material's clear-text end icon of a text field (com.google.android.material's
 * textfield package keeps it package-private, so the app's merged click lambda cannot reach it):
 * the field i and its clear icon, shown while the field holds text.
 */
public class e {
    public EditText i;
    private final View icon;

    public e(EditText field, View icon) {
        this.i = field;
        this.icon = icon;
    }

    /** Shows the icon while the field holds text. */
    public void q() {
        icon.setVisibility(i != null && i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
