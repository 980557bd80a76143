/*
 * Holds the input for a payer-authentication validation call in one data class that Gson maps to
 * JSON under each SerializedName key. It also implements java.io.Serializable, which only works if
 * BillingAddress is serializable too.
 */
package com.raltevo.android.vhbuildertools.payerauth

import com.raltevo.android.vhbuildertools.channel.Channel
import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import java.io.Serializable
import java.math.BigDecimal

/**
 * Four properties are var (transientToken, cardType, authenticationTransactionId, jwtToken), so
 * they can be reset on an existing instance. channel defaults to the MOBILE_APP value, and
 * permanentToken and instrumentToken default to null. The keys are fixed by the annotations, so
 * renaming a property leaves the JSON unchanged.
 */
data class PayerAuthValidationRequest(

    @SerializedName("cartId")
    val cartId: String?,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("expiryMonth")
    val expiryMonth: String,

    @SerializedName("expiryYear")
    val expiryYear: String,

    @SerializedName("transientToken")
    var transientToken: String,

    @SerializedName("permanentToken")
    val permanentToken: String? = null,

    @SerializedName("cardType")
    var cardType: String,

    @SerializedName("billingAddress")
    val billingAddress: BillingAddress,

    @SerializedName("email")
    val email: String,

    @SerializedName("authenticationTransactionId")
    var authenticationTransactionId: String,

    @SerializedName("websiteIdentifier")
    val websiteIdentifier: String,

    @SerializedName("channel")
    val channel: String = Channel.MOBILE_APP.value,

    @SerializedName("jwtToken")
    var jwtToken: String,

    @SerializedName("defaultCardIndicator")
    val defaultCardIndicator: Boolean,

    @SerializedName("saveCardIndicator")
    val saveCardIndicator: Boolean,

    @SerializedName("journeyType")
    val journeyType: String,

    @SerializedName("bin")
    val bin: String,

    @SerializedName("panSuffix")
    val panSuffix: String,

    @SerializedName("instrumentToken")
    val instrumentToken: String? = null
) : Serializable
