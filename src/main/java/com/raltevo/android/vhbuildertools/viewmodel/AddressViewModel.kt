package com.raltevo.android.vhbuildertools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The manual address form: per field its label, its visibility ("VISIBLE" required, "OPTIONAL",
 * "GONE"), what was typed and its error, as the form's binding shows them.
 */
class AddressViewModel : ViewModel() {

    class Fields {
        val houseName = MutableLiveData<String?>()
        val flat = MutableLiveData<String?>()
        val houseNumber = MutableLiveData<String?>()
        val street = MutableLiveData<String?>()
        val addressLine2 = MutableLiveData<String?>()
        val addressLine3 = MutableLiveData<String?>()
        val townOrCity = MutableLiveData<String?>()
        val county = MutableLiveData<String?>()
        val country = MutableLiveData<String?>()
        val postcode = MutableLiveData<String?>()
    }

    val labels = Fields()
    val visibility = Fields()
    val input = Fields()
    val errors = Fields()

    /** How many of the summary's main fields are in error. */
    val validationError = MutableLiveData(0)
    val showErrors = MutableLiveData(false)

    /** 1 once the form was filled from an existing address. */
    var editMode = 0
}
