package com.raltevo.android.vhbuildertools.cartitems

/** One row of the bag list: a product, or (type 2) the footer, whose product is not shown. */
data class CartItem(val product: Product, val type: Int = 0)

/** A bag line as a row shows it; price is the text shown. */
data class Product(
    val sku: String,
    val variantSku: String? = null,
    val name: String = "",
    val price: String = "",
    val imageUrl: String? = null,
    val quantity: Int = 1,
    val colours: List<Option> = emptyList(),
    val sizes: List<Option> = emptyList(),
    val selectedColour: String? = null,
    val selectedSize: String? = null,
    val isOutOfStock: Boolean = false,
    val outOfStockMessage: String? = null,
    val promoText: String? = null,
) {
    data class Option(val value: String, val isUnavailable: Boolean = false)
}
