package com.raltevo.android.vhbuildertools.basket

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.Logger

class BasketRepository(private val brand: Brand, private val logger: Logger, private val basketApi: BasketApi) {
    // How many items the shopper's bag holds on the server.
    suspend fun bagCount(): Int = basketApi.bagCount().count

    suspend fun bag(): BagResponse = basketApi.bag()

    suspend fun add(sku: String, quantity: Int, colour: String?, size: String?): BagResponse =
        basketApi.addItem(BagItemChange(sku, quantity, colour, size))

    suspend fun change(sku: String, quantity: Int? = null, colour: String? = null, size: String? = null): BagResponse =
        basketApi.changeItem(sku, BagItemChange(quantity = quantity, colour = colour, size = size))

    suspend fun remove(sku: String): BagResponse = basketApi.removeItem(sku)

    suspend fun moveToWishlist(sku: String): BagResponse = basketApi.moveToWishlist(sku)
}
