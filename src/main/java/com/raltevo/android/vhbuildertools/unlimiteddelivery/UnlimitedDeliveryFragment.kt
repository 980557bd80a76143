/*
 * Shows the unlimited delivery screen, placing its argument text in an inflated info box.
 */
package com.raltevo.android.vhbuildertools.unlimiteddelivery

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.bindings.InfoBoxBindingImpl
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** The unlimited delivery offer: its argument is shown in the info box. */
class UnlimitedDeliveryFragment : ScreenFragment(Screen.UNLIMITED_DELIVERY, R.string.title_unlimited_delivery) {
    override fun showArgument(content: LinearLayout, value: String) {
        // content is passed to inflate as the parent, and the view is added to it explicitly
        // below.
        val binding = InfoBoxBindingImpl.inflate(LayoutInflater.from(content.context), content)
        binding.infoBox.setMessage(value)
        // addView appends the box after any views content already holds.
        content.addView(binding.root)
    }
}
