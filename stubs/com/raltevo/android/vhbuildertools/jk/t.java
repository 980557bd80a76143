package com.raltevo.android.vhbuildertools.jk;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Stand-in for Material's password-toggle end icon of a text field (package-private in Material's
 * textfield package): the password field f and its toggle, checked while the password shows.
 */
public class t {
    public EditText f;
    private final CompoundButton toggle;

    public t(EditText field, CompoundButton toggle) {
        this.f = field;
        this.toggle = toggle;
    }

    public void q() {
        toggle.setChecked(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
