package com.raltevo.android.vhbuildertools.reviewmapping

import android.net.Uri
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** The route of the sheet that shows one review whole. */
object ReviewMapper {
    fun toDetails(review: ProductReview): String =
        "pdp/full_single_review_bottom_sheet/" + Uri.encode(listOf(review.rating, review.title, review.text, review.author).joinToString("\n"))
}
