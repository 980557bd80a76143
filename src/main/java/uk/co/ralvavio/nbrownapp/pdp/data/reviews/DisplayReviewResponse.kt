package uk.co.ralvavio.nbrownapp.pdp.data.reviews

import java.io.Serializable

/** The reviews a product page shows. */
data class DisplayReviewResponse(val reviews: List<ProductReview>) : Serializable
