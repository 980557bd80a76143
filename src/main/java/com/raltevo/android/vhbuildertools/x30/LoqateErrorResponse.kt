/*
 * Gson-mapped, Serializable shape of a Loqate error reply: an Items list whose entries carry an
 * error plus description, cause and resolution text.
 */
package com.raltevo.android.vhbuildertools.x30

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Loqate API error response
 */
data class LoqateErrorResponse(
    @SerializedName("Items")
    val items: List<LoqateError>
) : Serializable {
    /**
     * Only error is readable outside; Gson still fills the three private fields, and equals and
     * toString include them.
     */
    data class LoqateError(
        @SerializedName("Error")
        val error: String,
        @SerializedName("Description")
        private val description: String,
        @SerializedName("Cause")
        private val cause: String,
        @SerializedName("Resolution")
        private val resolution: String
    ) : Serializable
}
