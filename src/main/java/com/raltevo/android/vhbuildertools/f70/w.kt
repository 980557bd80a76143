/*
 * Fills a lazy list for the reviews' rating filter. When called with a LazyListScope, w adds one
 * item per entry of shares, then one item per review that passes the filter. The filter lives in
 * selection, which w casts to MutableState and overwrites on each tap. The caller's State must
 * therefore be mutable and hold a List<Int>, and reviews must hold a List<ProductReview>.
 */
package com.raltevo.android.vhbuildertools.f70

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

/**
 * The rating breakdown's list (case 1): a row per star rating with its share of the reviews; tapping a
 * row adds its rating to the filter (or takes it off), and the reviews of the chosen ratings follow
 * (all of them while none is chosen).
 */
class w(
    private val case: Int,
    private val shares: Map<Int, Float>,
    private val uiState: DisplayReviewResponse,
    private val selection: State<Any?>,
    private val reviews: State<Any?>,
) : (LazyListScope) -> Unit {
    /**
     * Covers the casts of selection and reviews to their list types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Read once per invoke; taps compute the new list from this snapshot and write a fresh
        // list, so the State sees a change.
        val chosen = selection.value as List<Int>
        // Rows follow the map's iteration order and are keyed like "rating5".
        shares.forEach { (rating, share) ->
            scope.item(key = "rating$rating") {
                // Example: with chosen = [5], tapping 4 writes [5, 4]; tapping 5 then writes [4].
                Row(
                    Modifier.fillMaxWidth().clickable {
                        (selection as MutableState<Any?>).value = if (rating in chosen) chosen - rating else chosen + rating
                    }.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A chosen rating's label is bold.
                    Text("$rating stars", Modifier.width(72.dp), fontWeight = if (rating in chosen) FontWeight.Bold else FontWeight.Normal)
                    // A NaN share draws an empty bar.
                    LinearProgressIndicator(if (share.isNaN()) 0f else share, Modifier.weight(1f))
                    // Example: 0.456 rounds from 45.6 to "46%"; a NaN share shows a dash instead.
                    Text(if (share.isNaN()) "–" else "${Math.round(share * 100)}%", Modifier.padding(start = 8.dp))
                }
            }
        }
        // An empty choice keeps every review; otherwise only reviews whose rating is chosen
        // remain.
        val shown = (reviews.value as List<ProductReview>).filter { chosen.isEmpty() || it.rating in chosen }
        // Keys use the position in the filtered list, so a review's key changes when the filter
        // does.
        shown.forEachIndexed { index, review ->
            scope.item(key = "review$index") {
                // Each review is a padded full-width block.
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    // Example: rating 4 gives "★★★★". repeat throws IllegalArgumentException for a
                    // negative rating.
                    Text("${"★".repeat(review.rating)} ${review.title}", fontWeight = FontWeight.Bold)
                    // Review body.
                    Text(review.text)
                    // Review author.
                    Text(review.author)
                }
            }
        }
    }
}
