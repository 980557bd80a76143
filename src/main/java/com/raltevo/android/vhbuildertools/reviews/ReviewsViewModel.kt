package com.raltevo.android.vhbuildertools.reviews

import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** A product's reviews as shown: those passing the star filter, in the chosen order. */
class ReviewsUiState(
    val product: DisplayReviewResponse,
    val reviews: List<ProductReview>,
    val selectedRatings: List<Int>,
    val sortOption: ReviewSortOption
) {
    companion object {
        // A copy of [state]: the product and reviews [defaults] marks (bits 1 and 2) stay the
        // state's own when given as null.
        fun update(state: ReviewsUiState, product: DisplayReviewResponse?, reviews: List<ProductReview>?, ratings: List<Int>, sort: ReviewSortOption, defaults: Int) =
            ReviewsUiState(
                if (product == null && defaults and 1 != 0) state.product else product!!,
                if (reviews == null && defaults and 2 != 0) state.reviews else reviews!!,
                ratings,
                sort
            )
    }
}

typealias ReviewsViewModel = com.raltevo.android.vhbuildertools.i60.o0
