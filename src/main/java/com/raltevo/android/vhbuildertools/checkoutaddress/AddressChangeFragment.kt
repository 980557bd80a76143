/*
 * Runs a text search through the address activity's lookup client and lists each result as a
 * tappable row in the results layout. A tapped address opens the edit screen with the result's id
 * as its argument. Any other result repeats the search with the same text inside that result,
 * replacing the list.
 */
package com.raltevo.android.vhbuildertools.checkoutaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import com.raltevo.android.vhbuildertools.snackbar.ResourceText
import com.raltevo.android.vhbuildertools.model.SnackbarMessage

/**
 * Looks an address up by postcode or text: a found address opens in the address form, a postcode
 * holding several lists them; or the address is entered by hand.
 */
class AddressChangeFragment : ScreenFragment(Screen.CHECKOUT_ADDRESS_CHANGE, R.string.title_address_change) {

    /**
     * Assumes the base fragment's view is a ViewGroup, into which the search layout is added.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(inflater.inflate(R.layout.fragment_address_change, it, false))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val input = view.findViewById<EditText>(R.id.address_search_input)
        // A null container starts the search at the top level.
        view.findViewById<Button>(R.id.address_find_button).setOnClickListener { find(input.text.toString(), null) }
        view.findViewById<Button>(R.id.address_manual_button).setOnClickListener { (requireActivity() as AddressActivity).enterManually() }
    }

    private fun find(text: String, container: String?) {
        val results = requireView().findViewById<LinearLayout>(R.id.address_results)
        val lookup = (requireActivity() as AddressActivity).loqateApi
        // Tied to the view's lifecycle, so a search still running when the view goes away is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure counts as no results, so the shopper sees the not-found message.
            val found = try { lookup.find(text, container, "GB,IE").items } catch (e: Exception) { emptyList() }
            // Old rows are cleared first, including when a drill-down replaces them.
            results.removeAllViews()
            if (found.isEmpty()) (requireActivity() as AddressActivity).showSnackbarMessage(SnackbarMessage(ResourceText(R.string.address_not_found), BaseActivityForFragment.DEFAULT_VALUE))
            found.forEach { item ->
                results.addView(TextView(results.context).apply {
                    this.text = "${item.text}\n${item.description}"
                    setPadding(0, 24, 0, 24)
                    setOnClickListener {
                        // A non-address result, such as a postcode, calls find again with its id
                        // as the container, listing the addresses it holds.
                        if (item.type == "Address") findNavController().navigate(Screen.CHECKOUT_ADDRESS_NEW_OR_EDIT.toRouteWithArgument(item.id))
                        else find(text, item.id)
                    }
                })
            }
        }
    }
}
