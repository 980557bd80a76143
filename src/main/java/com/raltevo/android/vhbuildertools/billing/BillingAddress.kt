package com.raltevo.android.vhbuildertools.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Address a card is billed to. Serializable because the payer-authentication requests that carry it
 * are.
 */
data class BillingAddress(
    @SerializedName("addressLine1") val addressLine1: String,
    @SerializedName("addressLine2") val addressLine2: String? = null,
    @SerializedName("town") val town: String? = null,
    @SerializedName("county") val county: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("postcode") val postcode: String = ""
) : Serializable
