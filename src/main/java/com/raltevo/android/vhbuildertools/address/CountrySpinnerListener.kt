package com.raltevo.android.vhbuildertools.address

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.types.CountryCode
import com.raltevo.android.vhbuildertools.viewmodel.AddressViewModel

/** Writes the country picked in the sheet's spinner (listed in CountryCode order) to its input. */
internal class CountrySpinnerListener(private val dialog: ManualAddressDialog) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The same instance the sheet's viewModels() gives.
        ViewModelProvider(dialog)[AddressViewModel::class.java].input.country.value = CountryCode.values()[position].code
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
