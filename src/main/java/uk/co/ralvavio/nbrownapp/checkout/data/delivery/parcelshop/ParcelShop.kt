package uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop

/** A parcel shop an order can be collected from. */
data class ParcelShop(
    val id: String,
    val name: String,
    val address: List<String>,
    val postCode: String?,
    val openingHours: List<String>? = null,
    val location: Location? = null,
) {
    data class Location(val latitude: Double, val longitude: Double)
}
