/*
 * Finds the five form fields. When an id argument is present, it fetches that address in a
 * coroutine and copies its lines, town, county, postcode and country into the form. The use button
 * checks the required fields and hands a BillingAddress to the address activity.
 */
package com.raltevo.android.vhbuildertools.checkoutaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import com.raltevo.android.vhbuildertools.snackbar.ResourceText
import com.raltevo.android.vhbuildertools.model.SnackbarMessage
import com.raltevo.android.vhbuildertools.model.ApiFailure

/**
 * The address form: blank for a new address, or filled from the looked-up address whose id its
 * argument carries. The address it holds goes back to the screen that opened the address screens.
 */
class AddressEditFragment : ScreenFragment(Screen.CHECKOUT_ADDRESS_NEW_OR_EDIT, R.string.title_address_edit) {

    /**
     * Defaults to GB for a hand-typed address; only a retrieved address replaces it.
     */
    private var country = "GB"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(inflater.inflate(R.layout.fragment_address_edit, it, false))
        }

    /**
     * Empty: this screen draws nothing for its argument.
     */
    override fun showArgument(content: LinearLayout, value: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as AddressActivity
        // List destructuring gives the five fields in the order of the ids.
        val (line1, line2, town, county, postcode) = listOf(R.id.address_line1_input, R.id.address_line2_input,
            R.id.address_town_input, R.id.address_county_input, R.id.address_postcode_input).map { view.findViewById<EditText>(it) }
        // With no argument the form stays blank for a new address.
        argument?.let { id ->
            viewLifecycleOwner.lifecycleScope.launch {
                // A failed request is treated like an empty result.
                val found = try { activity.loqateApi.retrieve(id).items.firstOrNull() } catch (e: Exception) { null }
                // An address that can't be had sends the shopper back to the list, saying so.
                if (found == null) {
                    activity.showSnackbarMessage(SnackbarMessage(ResourceText(R.string.address_not_found), BaseActivityForFragment.DEFAULT_VALUE))
                    activity.handleApiFailure(ApiFailure(finish = false, goBack = true))
                    return@launch
                }
                line1.setText(found.line1)
                line2.setText(found.line2)
                town.setText(found.city)
                county.setText(found.province)
                postcode.setText(found.postalCode)
                // Kept in a field because the form has no country input.
                country = found.countryIso2
            }
        }
        view.findViewById<Button>(R.id.address_use_button).setOnClickListener {
            // Line one, town and postcode are required; line two and county may be blank.
            val missing = listOf(line1, town, postcode).filter { it.text.isBlank() }
            missing.forEach { it.error = getString(R.string.address_required) }
            if (missing.isEmpty()) {
                // A blank second line becomes null, while a blank county is passed as an empty
                // string.
                activity.returnAddress(BillingAddress(line1.text.toString(), line2.text.toString().ifBlank { null },
                    town.text.toString(), county.text.toString(), country, postcode.text.toString()))
            }
        }
    }
}
