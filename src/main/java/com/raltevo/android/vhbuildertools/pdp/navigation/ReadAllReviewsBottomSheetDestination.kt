/*
 * Defines the bottom sheet that lists all reviews, carrying three mandatory arguments: the review
 * response, the selected ratings and the sort option. invoke turns typed values into a route by
 * appending one path segment per argument, in the same order as the placeholders in route. The
 * argsFrom overloads read the values back by name from either a SavedStateHandle or a Bundle and
 * build ReadAllReviewsNavArgs. The names in route, arguments and both argsFrom methods must stay
 * identical, or the lookup finds nothing and throws.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.allreviews.ReadAllReviewsBottomSheet
import com.raltevo.android.vhbuildertools.navtype.displayReviewResponseNavType
import com.raltevo.android.vhbuildertools.navtype.reviewSortOptionNavType
import com.raltevo.android.vhbuildertools.reviews.ReadAllReviewsNavArgs
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

object ReadAllReviewsBottomSheetDestination : com.raltevo.android.vhbuildertools.ks.a(),
    com.raltevo.android.vhbuildertools.ks.k<ReadAllReviewsNavArgs> {

    override val baseRoute = "pdp/read_all_reviews_bottom_sheet"

    /**
     * The placeholder order here fixes the segment order that invoke must produce.
     */
    override val route =
        "pdp/read_all_reviews_bottom_sheet/{displayReviewResponse}/{selectedRatings}/{selectedSortOption}"

    override val style = com.raltevo.android.vhbuildertools.gr.b

    /**
     * Arguments are checked in turn, so the first missing one stops parsing with a
     * RuntimeException that names it; nothing is defaulted.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ReadAllReviewsNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.h(savedStateHandle, "displayReviewResponse")
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        val selectedRatings = com.raltevo.android.vhbuildertools.es.b.h(savedStateHandle, "selectedRatings")
            as IntArray?
            ?: throw RuntimeException("'selectedRatings' argument is mandatory, but was not present!")
        // Unlike the Bundle overload, this reads the sort option straight from the handle by type
        // rather than through reviewSortOptionNavType.
        val selectedSortOption = savedStateHandle.b<ReviewSortOption>("selectedSortOption")
            ?: throw RuntimeException("'selectedSortOption' argument is mandatory, but was not present!")
        return ReadAllReviewsNavArgs(displayReviewResponse, selectedRatings, selectedSortOption)
    }

    /**
     * The bundle is passed as given to each nav type, and any argument that comes back null throws
     * with its own name in the message.
     */
    override fun argsFrom(bundle: Bundle?): ReadAllReviewsNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.j("displayReviewResponse", bundle)
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        val selectedRatings = com.raltevo.android.vhbuildertools.es.b.j("selectedRatings", bundle)
            as IntArray?
            ?: throw RuntimeException("'selectedRatings' argument is mandatory, but was not present!")
        val selectedSortOption = reviewSortOptionNavType.j("selectedSortOption", bundle)
            as ReviewSortOption?
            ?: throw RuntimeException("'selectedSortOption' argument is mandatory, but was not present!")
        return ReadAllReviewsNavArgs(displayReviewResponse, selectedRatings, selectedSortOption)
    }

    /**
     * Builds the route that opens this sheet. The ratings are joined with commas inside brackets,
     * so intArrayOf(5, 3) becomes "[5,3]" and the full route reads
     * pdp/read_all_reviews_bottom_sheet/<response segment>/[5,3]/<sort option name>.
     */
    operator fun invoke(
        displayReviewResponse: DisplayReviewResponse,
        selectedRatings: IntArray,
        selectedSortOption: ReviewSortOption
    ): com.raltevo.android.vhbuildertools.ks.f {
        val displayReviewResponseSegment = displayReviewResponseNavType.l(displayReviewResponse)
        // "%02null%03" stands in the route for a null argument value
        val selectedRatingsSegment = if (selectedRatings == null) {
            "%02null%03"
        } else {
            "[" + selectedRatings.joinToString(",") { it.toString() } + "]"
        }
        // The sort option is written as its name, so renaming it changes the routes produced.
        val selectedSortOptionSegment = selectedSortOption?.name ?: "%02null%03"
        // Segments are joined with slashes after baseRoute in the same order as the route
        // placeholders.
        return com.raltevo.android.vhbuildertools.g2.c(
            "$baseRoute/$displayReviewResponseSegment/$selectedRatingsSegment/$selectedSortOptionSegment"
        )
    }

    @Composable
    override fun com.raltevo.android.vhbuildertools.js.b<ReadAllReviewsNavArgs>.a() {
        ReadAllReviewsBottomSheet(this.h(), null, this.a.value)
    }

    override fun b(): com.raltevo.android.vhbuildertools.ks.c = style

    /**
     * Each name must equal a route placeholder and the key that both argsFrom overloads read.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument>
        get() = listOf(
            com.raltevo.android.vhbuildertools.n3.G("displayReviewResponse", l(11)),
            com.raltevo.android.vhbuildertools.n3.G("selectedRatings", l(12)),
            com.raltevo.android.vhbuildertools.n3.G("selectedSortOption", l(13))
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * Delegates to the typed invoke so both entry points build the same route.
     */
    override fun invoke(navArgs: ReadAllReviewsNavArgs): com.raltevo.android.vhbuildertools.ks.e =
        invoke(navArgs.displayReviewResponse, navArgs.selectedRatings, navArgs.selectedSortOption)

    override fun toString(): String = "ReadAllReviewsBottomSheetDestination"
}
