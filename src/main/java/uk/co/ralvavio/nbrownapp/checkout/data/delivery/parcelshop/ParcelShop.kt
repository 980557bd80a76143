package uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop

import android.net.Uri

/** A parcel shop an order can be collected from. */
data class ParcelShop(
    val id: String,
    val name: String,
    val address: List<String>,
    val postCode: String?,
    val openingHours: List<String>? = null,
    val location: Location,
) {
    data class Location(val latitude: Double, val longitude: Double)

    // What a map app searches for: the shop's name and address, URL-encoded.
    fun mapQuery(): String = Uri.encode((listOf(name) + address + listOfNotNull(postCode)).joinToString(", "))
}
