@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.i60

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.uiutil.CustomerReviewsSection
import com.raltevo.android.vhbuildertools.uiutil.RatingBreakdownList
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

/** Restarts the reviews section (case 0) or the rating breakdown (case 1) with its arguments. */
class c(private val reviews: DisplayReviewResponse, private val changed: Int, private val case: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = when (case) {
        0 -> CustomerReviewsSection(reviews, composer, updateChangedFlags(changed or 1))
        else -> RatingBreakdownList(reviews, composer, updateChangedFlags(changed or 1))
    }
}

/** The reviews section's content: the rating breakdown and the reviews it filters. */
class d(private val reviews: DisplayReviewResponse) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = RatingBreakdownList(reviews, composer, 0)
}
