/*
 * Checks that ReviewsViewModel's star filter, driven through an ActionHandler, toggles selected
 * ratings while keeping the chosen sort.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

class ReviewsViewModelTest {

    @Test
    fun starFilterTogglesTheRatingAndKeepsTheSort() {
        // Ratings 5, 3, 4, 3 get titles r0 to r3, so titles show which reviews survive filtering.
        val reviews = listOf(5, 3, 4, 3).mapIndexed { i, rating -> ProductReview(rating, "r$i", "", "") }
        val viewModel = ReviewsViewModel(DisplayReviewResponse(reviews))
        viewModel.sortOption.value = ReviewSortOption.LOWEST_RATED
        val filter = ActionHandler(viewModel, 10)
        filter(5)
        filter(3)
        // With 5 and 3 selected and lowest-rated sorting, the 3-star r1 and r3 come before the
        // 5-star r0, and the 4-star r2 is filtered out.
        assertEquals(listOf("r1", "r3", "r0"), viewModel.uiState.value.reviews.map { it.title })
        // Invoking 5 again removes it from the selection.
        filter(5)
        assertEquals(listOf(3), viewModel.uiState.value.selectedRatings)
        assertEquals(listOf("r1", "r3"), viewModel.uiState.value.reviews.map { it.title })
        assertEquals(ReviewSortOption.LOWEST_RATED, viewModel.uiState.value.sortOption)
    }
}
