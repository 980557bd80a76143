package com.raltevo.android.vhbuildertools.jk;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's drop-down end icon of a text field (package-private in Material's
 * textfield package): a tap on the icon opens or closes the field's drop-down.
 */
public class k {
    private final AutoCompleteTextView field;

    public k(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
