/*
 * Carries the single review response that the reviews bottom sheet displays.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

data class LegacyReviewsBottomSheetDestinationNavArgs(
    val displayReviewResponse: DisplayReviewResponse,
)
