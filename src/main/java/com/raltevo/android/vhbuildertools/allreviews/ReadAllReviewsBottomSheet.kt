package com.raltevo.android.vhbuildertools.allreviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.raltevo.android.vhbuildertools.i60.r0
import com.raltevo.android.vhbuildertools.reviews.ReadAllReviewsNavArgs
import com.raltevo.android.vhbuildertools.reviews.ReviewsViewModel

/** All the reviews (i60.r0), filtered and sorted by this sheet's view model, which starts from the sheet's arguments. */
@Composable
fun ReadAllReviewsBottomSheet(navigator: DestinationsNavigator, viewModel: ReviewsViewModel?, navArgs: ReadAllReviewsNavArgs) {
    val reviews = viewModel ?: viewModel {
        ReviewsViewModel(navArgs.displayReviewResponse, navArgs.selectedRatings.toList(), navArgs.selectedSortOption)
    }
    r0.a(navigator, reviews, navArgs, currentComposer, 0)
}
