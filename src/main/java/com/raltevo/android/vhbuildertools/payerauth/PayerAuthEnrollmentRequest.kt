/*
 * Holds the data for a payer-authentication enrollment request, covering the cart, amount, card
 * expiry and identifiers, tokens, billing address, contact and session details. Gson serializes
 * each property under its @SerializedName key, and the class is Serializable so it can be passed
 * as a whole.
 */
package com.raltevo.android.vhbuildertools.payerauth

import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.channel.Channel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The channel parameter defaults to Channel.MOBILE_APP.value but has required parameters after it,
 * so callers must use named arguments to omit it. The nullable cartId, permanentToken and
 * instrumentToken are left out of the JSON under default Gson settings.
 */
data class PayerAuthEnrollmentRequest(
        @SerializedName("cartId") val cartId: String?,
        @SerializedName("amount") val amount: BigDecimal,
        @SerializedName("expiryMonth") val expiryMonth: String,
        @SerializedName("expiryYear") val expiryYear: String,
        @SerializedName("transientToken") val transientToken: String,
        @SerializedName("permanentToken") val permanentToken: String?,
        @SerializedName("cardType") val cardType: String,
        @SerializedName("billingAddress") val billingAddress: BillingAddress,
        @SerializedName("email") val email: String,
        @SerializedName("sessionId") val sessionId: String,
        @SerializedName("websiteIdentifier") val websiteIdentifier: String,
        @SerializedName("channel") val channel: String = Channel.MOBILE_APP.value,
        @SerializedName("journeyType") val journeyType: String,
        @SerializedName("bin") val bin : String,
        @SerializedName("panSuffix") val panSuffix : String,
        @SerializedName("instrumentToken") val instrumentToken: String?
) : Serializable
