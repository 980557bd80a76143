package com.raltevo.android.vhbuildertools.bindings

import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout bottomsheet_containter: a bottom sheet's frame with the container its content goes in. */
class BottomsheetContainerBinding private constructor(root: View, val container: ViewGroup) : n(null, root, 0) {
    companion object {
        @JvmStatic
        fun bind(root: View) = BottomsheetContainerBinding(root, root.findViewById(R.id.container))
    }
}
