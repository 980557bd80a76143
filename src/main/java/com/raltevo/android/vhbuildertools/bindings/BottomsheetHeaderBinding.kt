/*
 * Wraps an inflated bottomsheet_header view and finds its title once, in bind, so callers reach
 * the TextView as a field instead of searching again.
 */
package com.raltevo.android.vhbuildertools.bindings

import android.view.View
import android.widget.TextView
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout bottomsheet_header: a bottom sheet's title. */
class BottomsheetHeaderBinding private constructor(root: View, val title: TextView) : n(null, root, 0) {
    companion object {
        @JvmStatic
        fun bind(root: View) = BottomsheetHeaderBinding(root, root.findViewById(R.id.title))
    }
}
