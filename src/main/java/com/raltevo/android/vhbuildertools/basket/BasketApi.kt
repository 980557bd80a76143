/*
 * Declares the bag's endpoints as Retrofit suspend calls, together with the JSON shapes they
 * carry. Every call except bagCount answers with the whole bag, so a caller can redraw from one
 * response.
 */
package com.raltevo.android.vhbuildertools.basket

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service interface for the shopper's bag.
 */
interface BasketApi {
    @GET("bag/count")
    suspend fun bagCount(): BagCountResponse

    @GET("bag")
    suspend fun bag(): BagResponse

    @POST("bag/items")
    suspend fun addItem(@Body item: BagItemChange): BagResponse

    /**
     * The sku is sent in the path. When BasketRepository.change builds the body, its sku is left
     * null and only the changed fields are set.
     */
    @PUT("bag/items/{sku}")
    suspend fun changeItem(@Path("sku") sku: String, @Body change: BagItemChange): BagResponse

    @DELETE("bag/items/{sku}")
    suspend fun removeItem(@Path("sku") sku: String): BagResponse

    @POST("bag/items/{sku}/wishlist")
    suspend fun moveToWishlist(@Path("sku") sku: String): BagResponse
}

class BagCountResponse(val count: Int)

/**
 * count is the number of items, which feeds the badge. subtotal is shown as the server gives it.
 */
class BagResponse(val items: List<BagLine>, val count: Int, val subtotal: Double)

class BagLine(
    val sku: String, val name: String, val price: Double, val quantity: Int, val image: String?,
    val colour: String?, val size: String?, val colours: List<String>, val sizes: List<String>, val stock: Int
)

class BagItemChange(val sku: String? = null, val quantity: Int? = null, val colour: String? = null, val size: String? = null)
