package com.raltevo.android.vhbuildertools.reviews

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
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

/** A product's reviews with the star filter and sort the shopper picks. */
class ReviewsViewModel(product: DisplayReviewResponse) : ViewModel() {
    val sortOption = MutableStateFlow(ReviewSortOption.MOST_RELEVANT)
    val uiState = MutableStateFlow(ReviewsUiState(product, product.reviews, emptyList(), sortOption.value))

    // A tapped star rating joins the filter; tapped again it leaves it.
    fun starRatingsFor(rating: Int): List<Int> =
        uiState.value.selectedRatings.let { if (rating in it) it - rating else it + rating }

    companion object {
        fun filterReviews(reviews: List<ProductReview>, ratings: List<Int>, sort: ReviewSortOption): List<ProductReview> =
            DisplayReviewResponse(reviews).shown(ratings.toIntArray(), sort)
    }
}
