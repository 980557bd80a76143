package com.raltevo.android.vhbuildertools.basket

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.Logger

class BasketRepository(private val brand: Brand, private val logger: Logger, private val basketApi: BasketApi) {
    // How many items the shopper's bag holds on the server.
    suspend fun bagCount(): Int = basketApi.bagCount().count
}
