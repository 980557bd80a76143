/*
 * Uses the same layered scheme as the no-spacing black view, but its drawables leave gaps between
 * the stars. A clip background gives the black fill, and an outline image draws the stars over it.
 * setPercentage switches between a grey filled image for zero and, for any other value, the
 * restored pair with a clip level.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes

class PercentageBlackStarRatingWithSpacingView : AppCompatImageView {

    constructor(context: Context): super(context) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)

    }

    /**
     * Takes a star count from 0 to 5, so 2.5 sets the level to 10000 / 5 * 2.5 = 5000.
     */
    fun setPercentage(percentage: Float) {
        // Only an exact zero takes this path. The transparent background hides any fill, so only
        // the grey image shows.
        if (percentage == 0f) {
            background = ColorDrawable(Color.TRANSPARENT)
            setImageResource(DrawableRes.star_rating_grey_filled_with_spacing)
            return
        }
        // A zero rating replaced both, so they are set again before the level.
        setBackgroundResource(DrawableRes.star_rating_black_clip_background_with_spacing)
        setImageResource(DrawableRes.star_rating_black_outline_with_spacing)
        // The clip level spans 0..10000 over five stars
        if (background is ClipDrawable) ((background as ClipDrawable).setLevel((10000 / 5.0f * percentage).toInt()))
    }
}
