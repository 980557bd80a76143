package com.raltevo.android.vhbuildertools.models

import java.io.Serializable

/** An address as the address screens hand it on: its lines, town, county, postcode and country. */
data class AddressModel(
    val line1: String? = null,
    val name: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val county: String? = null,
    val townCity: String = "",
    val postCode: String = "",
    val countryCode: String = "",
    val country: String? = null,
    val type: String = "",
    val src: Boolean = false
) : Serializable
