package com.raltevo.android.vhbuildertools.x30

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service interface for Loqate's address capture: Find lists the addresses (or the
 * containers of addresses, such as a postcode) matching the text; Retrieve gives one in full.
 */
interface LoqateApi {
    @GET("Capture/Interactive/Find/v1.10/json3.ws")
    suspend fun find(@Query("Text") text: String, @Query("Container") container: String?, @Query("Countries") countries: String): LoqateFindResponse

    @GET("Capture/Interactive/Retrieve/v1.2/json3.ws")
    suspend fun retrieve(@Query("Id") id: String): LoqateRetrieveResponse
}
