package com.raltevo.android.vhbuildertools.bindings

import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout error_summary: a form's list of errors under its heading. */
class ErrorSummaryBinding private constructor(root: View, val errorList: ViewGroup) : n(null, root, 0) {
    companion object {
        @JvmStatic
        fun bind(root: View) = ErrorSummaryBinding(root, root.findViewById(R.id.error_list))
    }
}
