/*
 * Holds what adding one variant to the bag needs: SKU, quantity, variant, price and product
 * details.
 */
package com.raltevo.android.vhbuildertools.common

data class AddToBagRequest(
    val sku: String,
    val quantity: Int,
    val variantId: String,
    val price: Float,
    val details: ProductDetails
)
