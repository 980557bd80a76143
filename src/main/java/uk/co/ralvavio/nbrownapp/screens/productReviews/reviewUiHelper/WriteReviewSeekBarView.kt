/*
 * Wraps an inflated seek bar layout in a ConstraintLayout and exposes the generated binding
 * publicly, so callers reach its child views directly. Each constructor inflates the layout with
 * this view as parent. The binding is a val with no initializer, so every constructor must assign
 * it.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.bindings.WriteReviewSeekBarViewBinding

class WriteReviewSeekBarView : ConstraintLayout {

    val binding: WriteReviewSeekBarViewBinding

    constructor(context: Context) : super(context) {
        binding = WriteReviewSeekBarViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WriteReviewSeekBarViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = WriteReviewSeekBarViewBinding.inflate(LayoutInflater.from(context), this)
    }

}
