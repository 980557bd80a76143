package com.raltevo.android.vhbuildertools.reviews

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit service interface for a product's reviews and their ratings.
 */
interface ReviewsApi {
    @GET("products/{id}/reviews")
    suspend fun reviews(@Path("id") productId: String): ReviewsResponse
}

/** [ratingCounts] holds how many reviews gave 1, 2, 3, 4 and 5 stars. */
class ReviewsResponse(
    val productId: String,
    val averageRating: Double,
    val reviewCount: Int,
    val ratingCounts: List<Int>,
    val reviews: List<Review>
)

class Review(val author: String, val rating: Int, val title: String, val text: String)
