/*
 * Gson-mapped, Serializable shape of a Loqate find reply: an Items list of matches, each bound to
 * its capitalized JSON keys.
 */
package com.raltevo.android.vhbuildertools.x30

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoqateFindResponse(
    @SerializedName("Items")
    val items: List<LoqateFind>
) : Serializable {
    /**
     * Highlight is private, so callers read only id, type, text and description, though equals and
     * toString still include it.
     */
    data class LoqateFind(
        @SerializedName("Id")
        val id: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("Text")
        val text: String,
        @SerializedName("Highlight")
        private val highlight: String,
        @SerializedName("Description")
        val description: String
    ) : Serializable
    companion object LoqateFindCompanion
}
