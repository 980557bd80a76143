/*
 * Two review composables. k lists every ReviewSortOption and ticks the state's current one.
 * Choosing an option opens a new ReadAllReviewsBottomSheetDestination with the same response, the
 * selected ratings as an IntArray and that option, and pops the current sheet. i lists reviews in
 * a LazyColumn driven by the caller's list state. Each closes its restart group through ab0.t with
 * its arguments and a case number: 15 for k, 19 for i.
 */
package com.raltevo.android.vhbuildertools.g2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.i60.o0
import com.raltevo.android.vhbuildertools.i60.q
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.pdp.navigation.ReadAllReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/**
 * Holds the sort sheet and the review list.
 */
object b {
    /**
     * The orders the reviews can be read in, the one in use ticked; the one chosen reopens the
     * reviews, kept to the star ratings of [viewModel], in that order.
     */
    @JvmStatic
    fun k(navigator: DestinationsNavigator, viewModel: o0, args: q, composer: Composer, changed: Int) {
        // Closed by the endRestart at the end of k.
        composer.startRestartGroup(1346512633)
        // Taps use this composition's selectedRatings, so the new sheet keeps the current rating
        // filter.
        val state = com.raltevo.android.vhbuildertools.nv.g.t(viewModel.uiState, composer).value
        // Composes the sort sheet.
        composed(composer) {
            // Full-width, padded column of options.
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Sheet heading.
                Text("Sort reviews", fontWeight = FontWeight.Bold)
                // Options appear in declaration order.
                ReviewSortOption.entries.forEach { option ->
                    Text(
                        (if (option == state.sortOption) "✓ " else "") + option.label,
                        Modifier.fillMaxWidth().clickable {
                            // The review response is passed on unchanged, so only the order and
                            // the ratings are rebuilt.
                            navigator.navigate(ReadAllReviewsBottomSheetDestination(args.displayReviewResponse, state.selectedRatings.toIntArray(), option)) {
                                // Inclusive pop removes the existing reviews sheet too, so back
                                // does not return to the previous order.
                                popUpTo(ReadAllReviewsBottomSheetDestination) { inclusive = true }
                            }
                        }.padding(12.dp),
                    )
                }
            }
        }
        // Case 15 pairs with k's three arguments.
        composer.endRestart(t(navigator, viewModel, args, changed, 15))
    }

    /** The reviews as a scrolling list: rating, title and author; a tap opens the review (onOpen gets its index and the review). */
    @JvmStatic
    fun i(listState: LazyListState, reviews: ArrayList<ProductReview>, onOpen: (Int, ProductReview) -> Unit, composer: Composer, changed: Int) {
        // Closed by the endRestart at the end of i.
        composer.startRestartGroup(-1106284458)
        // Composes the review list.
        composed(composer) {
            // The caller owns listState, so scroll position survives while it keeps the same state
            // object.
            LazyColumn(state = listState) {
                // Items have no key, so they are identified by position; index is the review's
                // place in reviews.
                itemsIndexed(reviews) { index, review ->
                    Text("${review.rating}★ ${review.title} — ${review.author}", Modifier.clickable { onOpen(index, review) }.padding(8.dp))
                }
            }
        }
        // Case 19 pairs with i's three arguments.
        composer.endRestart(t(listState, reviews, onOpen, changed, 19))
    }
}
