/*
 * Builds the all-reviews screen. ScreenFragment creates the content view, the reviews layout is
 * inflated into it, and one rating parsed from the fragment's argument is given to both star views
 * before the layout is added.
 */
package com.raltevo.android.vhbuildertools.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentageBlackStarRatingWithSpacingView

/**
 * A product's reviews: the rating its argument gives (0 to 5) in stars, and the form to write a
 * review.
 */
class AllReviewsFragment : ScreenFragment(Screen.ALL_REVIEWS_READ, R.string.title_all_reviews) {
    /**
     * The base view is cast to ViewGroup and used as the parent for layout params; attachToRoot is
     * false, so the layout is added explicitly after its stars are set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { content ->
            val reviews = inflater.inflate(R.layout.fragment_all_reviews, content as ViewGroup, false)
            // A missing or non-numeric argument gives 0; for example, "4.5" gives 4.5f, which is
            // passed on unchanged.
            val rating = argument?.toFloatOrNull() ?: 0f
            reviews.findViewById<PercentBlackStarRatingViewNoStarSpacing>(R.id.review_rating).setPercentage(rating)
            reviews.findViewById<PercentageBlackStarRatingWithSpacingView>(R.id.review_rating_spaced).setPercentage(rating)
            content.addView(reviews)
        }
}
