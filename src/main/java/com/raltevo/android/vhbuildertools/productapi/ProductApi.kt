package com.raltevo.android.vhbuildertools.productapi

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/**
 * Retrofit service interface for product search; the home carousels, the PLP and search call it.
 */
interface ProductApi {
    @GET("products")
    suspend fun searchProducts(
        @Query("q") query: String?,
        @Query("category") category: String?,
        @Query("sort") sort: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): ProductSearchResponse

    // A search page by the URL an earlier answer gave (next page, filter or sort).
    @GET
    suspend fun searchPage(@Url url: String): SearchProductsResponse
}

class ProductSearchResponse(val total: Int, val page: Int, val products: List<ProductSummary>)

class ProductSummary(
    val id: String,
    val name: String,
    val category: String?,
    val price: Double,
    val wasPrice: Double?,
    val image: String?,
    val rating: Double?,
    val reviewCount: Int
)
