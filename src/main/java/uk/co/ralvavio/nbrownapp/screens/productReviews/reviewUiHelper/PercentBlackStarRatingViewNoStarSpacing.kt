/*
 * Draws a five-star rating as one image: a clip-drawable background shows a black fill up to the
 * rating, and an outline image on top draws the star shapes. The constructors set both resources.
 * setPercentage either swaps in a grey filled image for a zero rating, or restores the pair and
 * sets the clip level.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes

class PercentBlackStarRatingViewNoStarSpacing : AppCompatImageView {

    constructor(context: Context): super(context) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
    }

    /**
     * The argument is a star count, not a percent: 3.5 gives 10000 / 5 * 3.5 = 7000, so the fill
     * covers seventy percent of the clip range.
     */
    fun setPercentage(percentage: Float) {
        if (percentage == 0f) {
            background = ColorDrawable(Color.TRANSPARENT)
            setImageResource(DrawableRes.star_rating_grey_filled)
            return
        }
        // A zero rating replaced both, so they are set again before the level.
        setBackgroundResource(DrawableRes.star_rating_black_clip_background)
        setImageResource(DrawableRes.start_rating_black_outline)
        // The clip level spans 0..10000 over five stars
        ((background as ClipDrawable).setLevel((10000 / 5.0f * percentage).toInt()))
    }
}
