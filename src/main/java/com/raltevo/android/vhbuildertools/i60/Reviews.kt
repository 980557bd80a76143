package com.raltevo.android.vhbuildertools.i60

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.nv.g
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewSortBottomSheetDestination
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import com.raltevo.android.vhbuildertools.reviews.ReviewsUiState
import com.raltevo.android.vhbuildertools.reviews.shown
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/** A product's reviews with the star filter and sort the shopper picks (the reviews' ReviewsViewModel). */
class o0(
    product: DisplayReviewResponse,
    ratings: List<Int> = emptyList(),
    sort: ReviewSortOption = ReviewSortOption.MOST_RELEVANT,
) : ViewModel() {
    val sortOption = MutableStateFlow(sort)
    val uiState = MutableStateFlow(ReviewsUiState(product, filterReviews(product.reviews, ratings, sort), ratings, sort))

    // A tapped star rating joins the filter; tapped again it leaves it.
    fun starRatingsFor(rating: Int): List<Int> =
        uiState.value.selectedRatings.let { if (rating in it) it - rating else it + rating }

    companion object {
        fun filterReviews(reviews: List<ProductReview>, ratings: List<Int>, sort: ReviewSortOption): List<ProductReview> =
            DisplayReviewResponse(reviews).shown(ratings.toIntArray(), sort)
    }
}

/** The sort sheet's arguments (ReviewSortNavArgs): the reviews and the order they are read in. */
class q(val displayReviewResponse: DisplayReviewResponse, val selectedSortOption: ReviewSortOption)

/** The all-reviews sheet's arguments (ReadAllReviewsNavArgs): the reviews, the star ratings they are kept to and their order. */
class t0(
    val displayReviewResponse: DisplayReviewResponse,
    val selectedRatings: IntArray,
    val selectedSortOption: ReviewSortOption,
)

/**
 * All the reviews, kept to the star ratings selected (all when none is) and in the order chosen: a
 * rating toggled refilters them (ActionHandler case 10), a review opens whole, and the order is
 * chosen in its own sheet.
 */
object r0 {
    @JvmStatic
    fun a(navigator: DestinationsNavigator, viewModel: o0, args: t0, composer: Composer, changed: Int) {
        composer.startRestartGroup(-95036377)
        // Read in this group, so a change of the filter restarts it through ab0.t.
        val state = g.t(viewModel.uiState, composer).value
        composed(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("All reviews", fontWeight = FontWeight.Bold)
                Row {
                    (5 downTo 1).forEach { stars ->
                        FilterChip(stars in state.selectedRatings, { ActionHandler(viewModel, 10).invoke(stars) }, { Text("$stars ★") })
                    }
                }
                TextButton({ navigator.navigate(ReviewSortBottomSheetDestination(args.displayReviewResponse, state.sortOption)) }) {
                    Text("Sort: " + state.sortOption.label)
                }
                state.reviews.forEach { review ->
                    Column(Modifier.fillMaxWidth().clickable { ActionHandler(navigator, 11).invoke(review) }.padding(8.dp)) {
                        Text("${"★".repeat(review.rating)} ${review.title}", fontWeight = FontWeight.Bold)
                        Text(review.text, maxLines = 2)
                    }
                    HorizontalDivider()
                }
            }
        }
        composer.endRestart(t(navigator, viewModel, args, changed, 16))
    }
}
