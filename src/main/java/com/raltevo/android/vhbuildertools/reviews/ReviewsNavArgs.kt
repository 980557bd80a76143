package com.raltevo.android.vhbuildertools.reviews

import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

class ReviewsNavArgs(val displayReviewResponse: DisplayReviewResponse)

typealias ReadAllReviewsNavArgs = com.raltevo.android.vhbuildertools.i60.t0

typealias ReviewSortNavArgs = com.raltevo.android.vhbuildertools.i60.q

/** The orders the reviews can be read in. */
enum class ReviewSortOption(val label: String) {
    MOST_RELEVANT("Most relevant"),
    HIGHEST_RATED("Highest rated"),
    LOWEST_RATED("Lowest rated"),
}

/** The reviews with one of the ratings (all when none is selected), in the order chosen. */
fun DisplayReviewResponse.shown(selectedRatings: IntArray, sortOption: ReviewSortOption): List<ProductReview> {
    val kept = reviews.filter { selectedRatings.isEmpty() || it.rating in selectedRatings }
    return when (sortOption) {
        ReviewSortOption.MOST_RELEVANT -> kept
        ReviewSortOption.HIGHEST_RATED -> kept.sortedByDescending { it.rating }
        ReviewSortOption.LOWEST_RATED -> kept.sortedBy { it.rating }
    }
}
