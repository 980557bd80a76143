/*
 * Requests focus on a given view and then scrolls the host screen. The mode decides which screen
 * type the fragment is cast to and how position is used; focus is always requested before
 * scrolling.
 */
package com.raltevo.android.vhbuildertools.address

import android.view.View
import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.checkout.DeliveryFragment
import com.raltevo.android.vhbuildertools.forms.FormFragment

class FocusScrollClickListener(
    val focusView: View,
    val fragment: Fragment,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                focusView.requestFocus()
                // For mode 0, position is a vertical scroll offset and x stays 0. A fragment of
                // any other type throws ClassCastException.
                val dialog = fragment as ManualAddressDialog
                val addressViewBinding = dialog.addressViewBinding
                addressViewBinding.scrollView.scrollTo(0, position)
            }
            1 -> {
                focusView.requestFocus()
                (fragment as DeliveryFragment).scrollToPosition(position)
            }
            else -> {
                focusView.requestFocus()
                (fragment as FormFragment).scrollToView(focusView, position)
            }
        }
    }
}
