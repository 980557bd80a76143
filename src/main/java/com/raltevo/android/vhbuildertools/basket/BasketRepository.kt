/*
 * Wraps BasketApi so that each call that returns a bag also stores the bag's count in
 * BagRepository.bagCount, through counted. Errors from the API are not caught here and reach the
 * caller.
 */
package com.raltevo.android.vhbuildertools.basket

import com.raltevo.android.vhbuildertools.bag.BagRepository
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.Logger

/** The shopper's bag on the server; each answer's count is the badge's (BagRepository.bagCount). */
class BasketRepository(private val brand: Brand, private val logger: Logger, private val basketApi: BasketApi) {
    // How many items the shopper's bag holds on the server.
    suspend fun bagCount(): Int = basketApi.bagCount().count.also { BagRepository.getInstance().bagCount.value = it }

    suspend fun bag(): BagResponse = counted(basketApi.bag())

    suspend fun add(sku: String, quantity: Int, colour: String?, size: String?): BagResponse =
        counted(basketApi.addItem(BagItemChange(sku, quantity, colour, size)))

    /**
     * Only the arguments given are set. For example, change(sku, size = "M") sends quantity and
     * colour as null.
     */
    suspend fun change(sku: String, quantity: Int? = null, colour: String? = null, size: String? = null): BagResponse =
        counted(basketApi.changeItem(sku, BagItemChange(quantity = quantity, colour = colour, size = size)))

    suspend fun remove(sku: String): BagResponse = counted(basketApi.removeItem(sku))

    suspend fun moveToWishlist(sku: String): BagResponse = counted(basketApi.moveToWishlist(sku))

    /**
     * The count is stored before the bag is returned, so the badge's flow already holds it when
     * the caller receives the bag.
     */
    private fun counted(bag: BagResponse): BagResponse = bag.also { BagRepository.getInstance().bagCount.value = it.count }
}
