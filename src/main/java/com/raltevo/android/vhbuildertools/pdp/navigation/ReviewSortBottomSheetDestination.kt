/*
 * Defines the review sort bottom sheet, whose route carries the review response and the currently
 * selected sort option. invoke writes the two values as path segments in placeholder order. The
 * argsFrom overloads rebuild ReviewSortNavArgs from a SavedStateHandle or a Bundle using the same
 * names, and throw if either value is absent. It follows the same pattern as the read all reviews
 * destination, without the ratings argument.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.navtype.displayReviewResponseNavType
import com.raltevo.android.vhbuildertools.navtype.reviewSortOptionNavType
import com.raltevo.android.vhbuildertools.reviews.ReviewSortBottomSheet
import com.raltevo.android.vhbuildertools.reviews.ReviewSortNavArgs
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

object ReviewSortBottomSheetDestination : com.raltevo.android.vhbuildertools.ks.a(),
    com.raltevo.android.vhbuildertools.ks.k<ReviewSortNavArgs> {

    override val baseRoute = "pdp/review_sort_bottom_sheet"

    /**
     * The order of these two placeholders is the order in which invoke appends its segments.
     */
    override val route = "pdp/review_sort_bottom_sheet/{displayReviewResponse}/{selectedSortOption}"

    override val style = com.raltevo.android.vhbuildertools.gr.b

    /**
     * Values are checked in order, so a missing response is reported before the sort option is
     * even read.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ReviewSortNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.h(savedStateHandle, "displayReviewResponse")
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        // Read from the handle by type, not through reviewSortOptionNavType as the Bundle overload
        // does.
        val selectedSortOption = savedStateHandle.b<ReviewSortOption>("selectedSortOption")
            ?: throw RuntimeException("'selectedSortOption' argument is mandatory, but was not present!")
        return ReviewSortNavArgs(displayReviewResponse, selectedSortOption)
    }

    /**
     * Same checks as the SavedStateHandle overload; a null bundle leads to the
     * displayReviewResponse exception if the nav type yields null for it.
     */
    override fun argsFrom(bundle: Bundle?): ReviewSortNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.j("displayReviewResponse", bundle)
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        val selectedSortOption = reviewSortOptionNavType.j("selectedSortOption", bundle)
            as ReviewSortOption?
            ?: throw RuntimeException("'selectedSortOption' argument is mandatory, but was not present!")
        return ReviewSortNavArgs(displayReviewResponse, selectedSortOption)
    }

    /**
     * Produces pdp/review_sort_bottom_sheet/<response segment>/<sort option name>, with segments
     * in the order of the route placeholders.
     */
    operator fun invoke(
        displayReviewResponse: DisplayReviewResponse,
        selectedSortOption: ReviewSortOption
    ): com.raltevo.android.vhbuildertools.ks.f {
        val displayReviewResponseSegment = displayReviewResponseNavType.l(displayReviewResponse)
        // "%02null%03" stands in the route for a null argument value
        val selectedSortOptionSegment = selectedSortOption?.name ?: "%02null%03"
        // The sort option segment depends on the option's name, so renaming an option changes the
        // routes this builds.
        return com.raltevo.android.vhbuildertools.g2.c(
            "$baseRoute/$displayReviewResponseSegment/$selectedSortOptionSegment"
        )
    }

    @Composable
    override fun com.raltevo.android.vhbuildertools.js.b<ReviewSortNavArgs>.a() {
        ReviewSortBottomSheet(this.h(), null, this.a.value)
    }

    override fun b(): com.raltevo.android.vhbuildertools.ks.c = style

    /**
     * Both names must match the route placeholders and the keys that argsFrom reads.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument>
        get() = listOf(
            com.raltevo.android.vhbuildertools.n3.G("displayReviewResponse", l(14)),
            com.raltevo.android.vhbuildertools.n3.G("selectedSortOption", l(15))
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * Delegates to the typed invoke so navigating by args and by separate values give the same
     * route.
     */
    override fun invoke(navArgs: ReviewSortNavArgs): com.raltevo.android.vhbuildertools.ks.e =
        invoke(navArgs.displayReviewResponse, navArgs.selectedSortOption)

    override fun toString(): String = "ReviewSortBottomSheetDestination"
}
