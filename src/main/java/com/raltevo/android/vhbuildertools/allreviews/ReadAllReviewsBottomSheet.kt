package com.raltevo.android.vhbuildertools.allreviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.pdp.navigation.ReadAllReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewSortBottomSheetDestination
import com.raltevo.android.vhbuildertools.reviews.ReadAllReviewsNavArgs
import com.raltevo.android.vhbuildertools.reviews.shown

/**
 * All the reviews, kept to the star ratings selected (all when none is) and in the order chosen;
 * a rating toggled reopens the sheet with it, a review opens whole, and the order is chosen in its
 * own sheet.
 */
@Composable
fun ReadAllReviewsBottomSheet(navigator: DestinationsNavigator, modifier: Modifier?, navArgs: ReadAllReviewsNavArgs) {
    val ratings = navArgs.selectedRatings
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text("All reviews", fontWeight = FontWeight.Bold)
        Row {
            (5 downTo 1).forEach { stars ->
                FilterChip(stars in ratings, {
                    val selected = if (stars in ratings) ratings.filter { it != stars }.toIntArray() else ratings + stars
                    navigator.navigate(ReadAllReviewsBottomSheetDestination(navArgs.displayReviewResponse, selected, navArgs.selectedSortOption)) {
                        popUpTo(ReadAllReviewsBottomSheetDestination) { inclusive = true }
                    }
                }, { Text("$stars ★") })
            }
        }
        TextButton({ navigator.navigate(ReviewSortBottomSheetDestination(navArgs.displayReviewResponse, navArgs.selectedSortOption)) }) {
            Text("Sort: " + navArgs.selectedSortOption.label)
        }
        navArgs.displayReviewResponse.shown(ratings, navArgs.selectedSortOption).forEach { review ->
            Column(Modifier.fillMaxWidth().clickable { ActionHandler(navigator, 11).invoke(review) }.padding(8.dp)) {
                Text("${"★".repeat(review.rating)} ${review.title}", fontWeight = FontWeight.Bold)
                Text(review.text, maxLines = 2)
            }
            HorizontalDivider()
        }
    }
}
