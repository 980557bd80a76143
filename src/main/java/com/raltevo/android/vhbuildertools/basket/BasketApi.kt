package com.raltevo.android.vhbuildertools.basket

import retrofit2.http.GET

/**
 * Retrofit service interface for the shopper's bag.
 */
interface BasketApi {
    @GET("bag/count")
    suspend fun bagCount(): BagCountResponse
}

class BagCountResponse(val count: Int)
