/*
 * Holds an enrollment response parsed by Gson: status, an optional ACS URL, processor transaction
 * id, payload, a ringfencing flag, and optional code and message.
 */
package com.raltevo.android.vhbuildertools.payerauth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this class without calling its constructor, so a missing JSON key can leave a
 * non-null property actually null.
 */
data class PayerAuthEnrollmentResponse(
        @SerializedName("cartId") val cartId: String,
        @SerializedName("status") val status: String,
        @SerializedName("acsURL") val acsURL: String?,
        @SerializedName("processorTransactionId") val processorTransactionId: String,
        @SerializedName("payload") val payload: String,
        @SerializedName("invokeRingfencing") val invokeRingfencing: Boolean,
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?
) : Serializable
