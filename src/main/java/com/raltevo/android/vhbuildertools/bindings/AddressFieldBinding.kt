package com.raltevo.android.vhbuildertools.bindings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout address_field: one field of the address form with its label and error. */
class AddressFieldBinding private constructor(root: View, val label: TextView, val input: EditText, val error: TextView) :
    n(null, root, 0) {
    companion object {
        @JvmStatic
        fun bind(root: View) =
            AddressFieldBinding(root, root.findViewById(R.id.label), root.findViewById(R.id.input), root.findViewById(R.id.error))
    }
}
