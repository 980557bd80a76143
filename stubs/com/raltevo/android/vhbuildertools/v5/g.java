package com.raltevo.android.vhbuildertools.v5;

import android.widget.TextView;

/**
 * Stands in for androidx data binding's TextViewBindingAdapter (databinding-adapters, not served),
 * under the name the data bindings call: its setText, which leaves an unchanged text alone.
 */
public final class g {
    private g() {
    }

    public static void a(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }
}
