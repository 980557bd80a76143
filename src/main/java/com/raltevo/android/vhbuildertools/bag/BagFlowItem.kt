package com.raltevo.android.vhbuildertools.bag

/** A product as a carousel tile shows it, with whether it is on the shopper's wishlist. */
class BagFlowItem(
    val sku: String,
    val name: String,
    val price: Double,
    val wasPrice: Double?,
    val imageUrl: String?,
    var wishlistStatus: WishlistStatus
)
