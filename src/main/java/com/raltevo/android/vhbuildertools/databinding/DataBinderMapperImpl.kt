/*
 * Maps a layout id to the bind call of its binding class on the given root view.
 */
package com.raltevo.android.vhbuildertools.databinding

import android.view.View
import com.raltevo.android.vhbuildertools.bindings.ActivityCheckoutBinding
import com.raltevo.android.vhbuildertools.bindings.BottomsheetContainerBinding
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** The app's data-binding layouts and their bindings, as data binding's generated mapper lists them. */
object DataBinderMapperImpl {
    /**
     * Only the two layouts below are known; any other id throws, so each new data-binding layout
     * needs its own branch.
     */
    fun getDataBinder(root: View, layoutId: Int): n = when (layoutId) {
        R.layout.activity_checkout -> ActivityCheckoutBinding.bind(root)
        R.layout.bottomsheet_containter -> BottomsheetContainerBinding.bind(root)
        else -> throw IllegalArgumentException("The layout $layoutId has no data binding")
    }
}
