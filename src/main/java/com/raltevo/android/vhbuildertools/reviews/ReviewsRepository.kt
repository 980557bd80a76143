/*
 * Fetches a product's reviews by passing its id straight to the reviews API.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.logging.Logger

class ReviewsRepository(private val reviewsApi: ReviewsApi, private val logger: Logger) {
    suspend fun reviews(productId: String): ReviewsResponse = reviewsApi.reviews(productId)
}
