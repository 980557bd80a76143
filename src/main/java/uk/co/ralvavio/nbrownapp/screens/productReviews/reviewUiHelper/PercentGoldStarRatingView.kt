/*
 * Shows a gold star rating by layering a clip-drawable background under a star outline image. It
 * has no setPercentage method of its own, so the fill is whatever level the background drawable
 * holds.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes

/**
 * Every constructor sets the same pair, so views inflated from a layout and views built in code
 * look alike.
 */
class PercentGoldStarRatingView : AppCompatImageView {

    constructor(context: Context): super(context) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        setBackgroundResource(DrawableRes.star_rating_clip_background)
        setImageResource(DrawableRes.start_rating_outline)
    }
}
