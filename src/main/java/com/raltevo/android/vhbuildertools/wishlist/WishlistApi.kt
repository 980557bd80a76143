/*
 * Suspending Retrofit calls for the wishlist: reading the whole wishlist, reading one wishlist's
 * items by id, adding an item by sku and removing one by sku. Each call's body decodes into a
 * WishlistResponse of id and items.
 */
package com.raltevo.android.vhbuildertools.wishlist

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service interface for the shopper's wishlist; each call answers with the wishlist as it
 * then stands.
 */
interface WishlistApi {
    @GET("wishlist")
    suspend fun getWishlist(): WishlistResponse

    @GET("wishlist/{id}/items")
    suspend fun getWishlistItems(@Path("id") wishlistId: String): WishlistResponse

    @POST("wishlist/items")
    suspend fun addItem(@Body item: WishlistItemRequest): WishlistResponse

    /**
     * Retrofit URL-encodes the sku before putting it into the path.
     */
    @DELETE("wishlist/items/{sku}")
    suspend fun removeItem(@Path("sku") sku: String): WishlistResponse
}

class WishlistItemRequest(val sku: String)

class WishlistResponse(val id: String, val items: List<WishlistItem>)

class WishlistItem(val sku: String, val name: String, val price: Double, val image: String?)
