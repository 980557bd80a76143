package com.raltevo.android.vhbuildertools.productdetailsapi

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service interface for one product's details, as the PDP shows them.
 */
interface ProductDetailsApi {
    @GET("products/{id}")
    suspend fun productDetails(@Path("id") id: String): ProductDetailsResponse
}

class ProductDetailsResponse(
    val id: String,
    val name: String,
    val price: Double,
    val wasPrice: Double?,
    val image: String?,
    val rating: Double?,
    val reviewCount: Int,
    val colours: List<String>,
    val sizes: List<String>,
    // A short HTML fragment.
    val description: String? = null
)
