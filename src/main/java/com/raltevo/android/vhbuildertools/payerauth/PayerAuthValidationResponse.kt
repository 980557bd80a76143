/*
 * Carries the result of a payer-authentication validation, read from JSON by its SerializedName
 * keys and Java-serializable; only code and message are declared nullable.
 */
package com.raltevo.android.vhbuildertools.payerauth

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class PayerAuthValidationResponse(

    @SerializedName("cartId")
    val cartId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?

) : Serializable
