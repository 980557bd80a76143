package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/**
 * Single non-null field, so argsFrom throws instead of passing null.
 */
data class FullSingleReviewBottomSheetDestinationNavArgs(
    val productReview: ProductReview
)
