package com.raltevo.android.vhbuildertools.reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.raltevo.android.vhbuildertools.g2.b
import com.raltevo.android.vhbuildertools.pdp.navigation.ReadAllReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.uiutil.RatingBreakdownList
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

/**
 * The reviews' summary: the share of each star rating (a rating opens the reviews with it) and a
 * way to read them all. Without [reviews] it reads them from its destination's arguments.
 */
@Composable
fun ReviewsBottomSheet(navigator: DestinationsNavigator, reviews: DisplayReviewResponse?) {
    val entry = LocalSavedStateRegistryOwner.current as NavBackStackEntry
    val response = reviews ?: ReviewsBottomSheetDestination.argsFrom(entry.arguments).displayReviewResponse
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Reviews (${response.reviews.size})", fontWeight = FontWeight.Bold)
        RatingBreakdownList(response, currentComposer, 0)
        (5 downTo 1).forEach { stars ->
            Text(
                "$stars ★: ${response.reviews.count { it.rating == stars }}",
                Modifier.fillMaxWidth().clickable {
                    navigator.navigate(ReadAllReviewsBottomSheetDestination(response, intArrayOf(stars), ReviewSortOption.MOST_RELEVANT))
                }.padding(8.dp),
            )
        }
        TextButton({ navigator.navigate(ReadAllReviewsBottomSheetDestination(response, intArrayOf(), ReviewSortOption.MOST_RELEVANT)) }) {
            Text("Read all reviews")
        }
    }
}

/**
 * The orders the reviews can be read in (g2.b.k); the reviews' view model is the all-reviews
 * sheet's under it, so the order chosen keeps its star ratings.
 */
@Composable
fun ReviewSortBottomSheet(navigator: DestinationsNavigator, viewModel: ReviewsViewModel?, navArgs: ReviewSortNavArgs) {
    val owner = navigator.getBackStackEntry(ReadAllReviewsBottomSheetDestination) ?: LocalViewModelStoreOwner.current!!
    val reviews = viewModel ?: viewModel(owner) { ReviewsViewModel(navArgs.displayReviewResponse, sort = navArgs.selectedSortOption) }
    b.k(navigator, reviews, navArgs, currentComposer, 0)
}
