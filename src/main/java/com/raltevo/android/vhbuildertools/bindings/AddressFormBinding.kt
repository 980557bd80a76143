/*
 * Binds the address form by finding each address field's container by id and wrapping it in an
 * AddressFieldBinding. It also keeps the country spinner.
 */
package com.raltevo.android.vhbuildertools.bindings

import android.view.View
import android.widget.Spinner
import com.raltevo.android.vhbuildertools.u5.n
import uk.co.ralvavio.nbrownapp.R

/** Binding of layout address_form: the address fields and the country picker. */
class AddressFormBinding private constructor(root: View, val countrySpinner: Spinner) : n(null, root, 0) {
    private fun field(id: Int) = AddressFieldBinding.bind(root.findViewById(id))

    /**
     * These run at construction in declaration order. A missing id throws there, because bind
     * takes a non-null View.
     */
    val houseName = field(R.id.house_name)
    val flat = field(R.id.flat)
    val houseNumber = field(R.id.house_number)
    val street = field(R.id.street)
    val addressLine2 = field(R.id.address_line2)
    val addressLine3 = field(R.id.address_line3)
    val townOrCity = field(R.id.town_or_city)
    val county = field(R.id.county)
    val postcode = field(R.id.postcode)

    /** The fields in form order. */
    val fields = listOf(houseName, flat, houseNumber, street, addressLine2, addressLine3, townOrCity, county, postcode)

    companion object {
        @JvmStatic
        fun bind(root: View) = AddressFormBinding(root, root.findViewById(R.id.country_spinner))
    }
}
