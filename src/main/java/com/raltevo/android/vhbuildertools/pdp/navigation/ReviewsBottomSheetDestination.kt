/*
 * Defines the reviews bottom sheet, whose route carries one mandatory argument: the review
 * response. invoke builds the route by appending the response's segment from its nav type to
 * baseRoute. The argsFrom overloads read that value back by name from a SavedStateHandle or a
 * Bundle into ReviewsNavArgs, and throw a RuntimeException when it is absent. The composable body
 * calls ReviewsBottomSheet with the receiver's h() result and null.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.navtype.displayReviewResponseNavType
import com.raltevo.android.vhbuildertools.reviews.ReviewsBottomSheet
import com.raltevo.android.vhbuildertools.reviews.ReviewsNavArgs
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

object ReviewsBottomSheetDestination : com.raltevo.android.vhbuildertools.ks.a(),
    com.raltevo.android.vhbuildertools.ks.k<ReviewsNavArgs> {

    override val baseRoute = "pdp/reviews_bottom_sheet"

    /**
     * The single placeholder name must match the key used in arguments and in both argsFrom
     * overloads.
     */
    override val route = "pdp/reviews_bottom_sheet/{displayReviewResponse}"

    override val style = com.raltevo.android.vhbuildertools.gr.b

    /**
     * A missing response throws instead of falling back to a default.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ReviewsNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.h(savedStateHandle, "displayReviewResponse")
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        return ReviewsNavArgs(displayReviewResponse)
    }

    /**
     * Mirrors the SavedStateHandle overload but reads through the nav type's Bundle accessor; a
     * null bundle reaches the nav type unchanged.
     */
    override fun argsFrom(bundle: Bundle?): ReviewsNavArgs {
        val displayReviewResponse = displayReviewResponseNavType.j("displayReviewResponse", bundle)
            as DisplayReviewResponse?
            ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!")
        return ReviewsNavArgs(displayReviewResponse)
    }

    @Composable
    override fun com.raltevo.android.vhbuildertools.js.b<ReviewsNavArgs>.a() {
        ReviewsBottomSheet(this.h(), null)
    }

    override fun b(): com.raltevo.android.vhbuildertools.ks.c = style

    /**
     * For a response whose encoded segment is S, this yields pdp/reviews_bottom_sheet/S, which
     * fills the one placeholder in route.
     */
    operator fun invoke(displayReviewResponse: DisplayReviewResponse): com.raltevo.android.vhbuildertools.ks.f {
        val displayReviewResponseSegment = displayReviewResponseNavType.l(displayReviewResponse)
        return com.raltevo.android.vhbuildertools.g2.c("$baseRoute/$displayReviewResponseSegment")
    }

    /**
     * Declares the only route argument, whose name must equal the placeholder in route.
     */
    override val arguments: List<androidx.navigation.NamedNavArgument>
        get() = listOf(com.raltevo.android.vhbuildertools.n3.G("displayReviewResponse", l(16)))

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * Delegates to the typed invoke, so both entry points produce the same route.
     */
    override fun invoke(navArgs: ReviewsNavArgs): com.raltevo.android.vhbuildertools.ks.e =
        invoke(navArgs.displayReviewResponse)

    override fun toString(): String = "ReviewsBottomSheetDestination"
}
