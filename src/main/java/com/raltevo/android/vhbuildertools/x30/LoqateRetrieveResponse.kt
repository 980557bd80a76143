/*
 * Gson-mapped, Serializable shape of a Loqate retrieve reply: an Items list whose entries each
 * split one address into label, building, street, locality, postal code and country strings.
 */
package com.raltevo.android.vhbuildertools.x30

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoqateRetrieveResponse(
    @SerializedName("Items")
    val items: List<LoqateRetrieve>
) : Serializable {
    /**
     * Id, DomesticId, Line3 and CountryIso3 are private: Gson fills them and equals and toString
     * include them, but callers cannot read them; companyName binds to the JSON key Company, so
     * only the annotation decides the mapping.
     */
    data class LoqateRetrieve(
        @SerializedName("Id")
        private val id: String,
        @SerializedName("DomesticId")
        private val domesticId: String,
        @SerializedName("Label")
        val label: String,
        @SerializedName("SubBuilding")
        val subBuilding: String,
        @SerializedName("BuildingNumber")
        val buildingNumber: String,
        @SerializedName("BuildingName")
        val buildingName: String,
        @SerializedName("Company")
        val companyName: String,
        @SerializedName("Line1")
        val line1: String,
        @SerializedName("Line2")
        val line2: String,
        @SerializedName("Line3")
        private val line3: String,
        @SerializedName("Street")
        val street: String,
        @SerializedName("District")
        val district: String,
        @SerializedName("City")
        val city: String,
        @SerializedName("AdminAreaName")
        val adminAreaName: String,
        @SerializedName("Province")
        val province: String,
        @SerializedName("PostalCode")
        val postalCode: String,
        @SerializedName("CountryIso2")
        val countryIso2: String,
        @SerializedName("CountryIso3")
        private val countryIso3: String,
        @SerializedName("CountryName")
        val countryName: String
    ) : Serializable
}
