/*
 * Lets a user pick a rating by tapping one of five star buttons. Tapping fills every star up to
 * the tapped one and shows a text badge for that rating. The click handlers bound in each
 * constructor call setStarRating, which chooses the badge string and the stars to fill, and
 * updateStars redraws all five stars from that. A clear area resets the rating to zero and hides
 * itself, and any later redraw shows it again.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.raltevo.android.vhbuildertools.bindings.WriteReviewStarRatingViewBinding
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes
import com.raltevo.android.vhbuildertools.appconfig.StringRes

class WriteReviewStarRatingView : ConstraintLayout {

    private val binding: WriteReviewStarRatingViewBinding

    constructor(context: Context) : super(context) {
        binding = WriteReviewStarRatingViewBinding.inflate(LayoutInflater.from(context), this)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WriteReviewStarRatingViewBinding.inflate(LayoutInflater.from(context), this)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = WriteReviewStarRatingViewBinding.inflate(LayoutInflater.from(context), this)
        bindClickListeners()
    }

    /**
     * Values outside 0..5 match no branch and change nothing. Tapping the third star passes 3,
     * which fills starOne to starThree and shows the value-3 text.
     */
    private fun setStarRating(rating: Int) {
        with(binding) {
            when (rating) {
                0 -> updateStars(null)
                1 -> updateStars(context.getString(StringRes.star_rating_value_1_text), this.starOne)
                2 -> updateStars(context.getString(StringRes.star_rating_value_2_text), this.starOne, this.starTwo)
                3 -> updateStars(context.getString(StringRes.star_rating_value_3_text), this.starOne, this.starTwo, this.starThree)
                4 -> updateStars(context.getString(StringRes.star_rating_value_4_text), this.starOne, this.starTwo, this.starThree, this.starFour)
                5 -> updateStars(context.getString(StringRes.star_rating_value_5_text), this.starOne, this.starTwo, this.starThree, this.starFour, this.starFive)
            }
        }
    }

    fun bindClickListeners() {
        binding.starOne.setOnClickListener { setStarRating(1) }
        binding.starTwo.setOnClickListener { setStarRating(2) }
        binding.starThree.setOnClickListener { setStarRating(3) }
        binding.starFour.setOnClickListener { setStarRating(4) }
        binding.starFive.setOnClickListener { setStarRating(5) }
        binding.clearRatingClickArea.setOnClickListener {
            setStarRating(0)
            // This must come after setStarRating, because updateStars always makes the clear area
            // visible, even for zero.
            binding.clearRatingClickArea.isVisible = false
        }
    }

    /**
     * Resets all five stars to the background image first, so filling only the given buttons never
     * leaves a star lit from an earlier, higher rating.
     */
    fun updateStars(badgeContentDescription: String?, vararg buttons: ImageButton) = with(binding) {
        starOne.setImageResource(DrawableRes.ic_single_star_background)
        starTwo.setImageResource(DrawableRes.ic_single_star_background)
        starThree.setImageResource(DrawableRes.ic_single_star_background)
        starFour.setImageResource(DrawableRes.ic_single_star_background)
        starFive.setImageResource(DrawableRes.ic_single_star_background)

        buttons.forEach { it.setImageResource(DrawableRes.ic_single_star_filled) }
        ratingBadge.run {
            // A null or empty description blanks the badge and makes it invisible while keeping
            // its layout space. A zero rating passes null.
            if (badgeContentDescription.isNullOrEmpty()) {
                text = ""
                isInvisible = true
            } else {
                text = badgeContentDescription
                isVisible = true
            }
        }
        // Shown on every redraw, including zero. The clear handler hides it again right after this
        // call.
        binding.clearRatingClickArea.isVisible = true
    }
}
