/*
 * Tests the review rating views on a context themed with AppTheme. setPercentage takes a rating
 * out of five and sets the background to a ClipDrawable at level rating / 5 × 10000, where 10000
 * is a full clip: 3.5 gives 7000 and 4.2 gives 8400. A rating of 0 swaps in a ColorDrawable of
 * colour 0, and a later non-zero rating brings the clip back. The picker test taps the third star,
 * checks the badge text, then clears the rating and checks both views' visibility.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentageBlackStarRatingWithSpacingView
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.WriteReviewStarRatingView

@RunWith(RobolectricTestRunner::class)
class RatingViewsTest {

    /**
     * Views that resolve theme attributes need a themed context rather than the bare application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun aRatingFillsItsShareOfFiveStarsAndNoneShowsGreyStars() {
        val rating = PercentBlackStarRatingViewNoStarSpacing(context)
        rating.setPercentage(3.5f)
        assertEquals(7000, (rating.background as ClipDrawable).level)
        val spaced = PercentageBlackStarRatingWithSpacingView(context)
        spaced.setPercentage(4.2f)
        assertEquals(8400, (spaced.background as ClipDrawable).level)
        rating.setPercentage(0f)
        // Colour 0 is fully transparent.
        assertEquals(0, (rating.background as ColorDrawable).color)
        // A view that showed none, such as a recycled row, fills again.
        rating.setPercentage(2f)
        assertEquals(4000, (rating.background as ClipDrawable).level)
        // The spaced view also recovers from 0: a rating of 1 gives 1 / 5 × 10000 = 2000.
        spaced.setPercentage(0f)
        spaced.setPercentage(1f)
        assertEquals(2000, (spaced.background as ClipDrawable).level)
    }

    @Test
    fun tappingAStarShowsItsBadgeAndClearingHidesIt() {
        val picker = WriteReviewStarRatingView(context)
        picker.findViewById<View>(R.id.star_three).performClick()
        val badge = picker.findViewById<TextView>(R.id.rating_badge)
        assertEquals(context.getString(R.string.star_rating_value_3_text), badge.text.toString())
        picker.findViewById<View>(R.id.clear_rating_click_area).performClick()
        // The pair compares both at once: the badge is INVISIBLE and the clear area is GONE.
        assertEquals(View.INVISIBLE to View.GONE, badge.visibility to picker.findViewById<View>(R.id.clear_rating_click_area).visibility)
    }
}
