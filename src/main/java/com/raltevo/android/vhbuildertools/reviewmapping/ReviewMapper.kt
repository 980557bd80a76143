package com.raltevo.android.vhbuildertools.reviewmapping

import com.raltevo.android.vhbuildertools.pdp.navigation.FullSingleReviewBottomSheetDestination
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** The way to the sheet that shows one review whole. */
object ReviewMapper {
    fun toDetails(review: ProductReview) = FullSingleReviewBottomSheetDestination.buildRoute(review)
}
