/*
 * Defines a bottom-sheet destination that shows ReviewsSection for one DisplayReviewResponse. In
 * buildRoute, DisplayReviewResponseNavType serializes the whole response object into a single path
 * segment. argsFrom uses the same nav type to decode it from a SavedStateHandle or a Bundle into
 * LegacyReviewsBottomSheetDestinationNavArgs. The argument is required, so a missing value throws.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetType
import com.raltevo.android.vhbuildertools.customnavtypes.DisplayReviewResponseNavType
import com.raltevo.android.vhbuildertools.destinations.BaseDestination
import com.raltevo.android.vhbuildertools.destinations.ComposableDestination
import com.raltevo.android.vhbuildertools.destinations.NavDirection
import com.raltevo.android.vhbuildertools.destinations.RouteSpec
import com.raltevo.android.vhbuildertools.destinationscope.ArgsRequest
import com.raltevo.android.vhbuildertools.navcompose.navArgument
import com.raltevo.android.vhbuildertools.uiutil.ReviewsSection
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

object LegacyReviewsBottomSheetDestination : BaseDestination(),
    ComposableDestination<LegacyReviewsBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/legacy_reviews_bottom_sheet"
    override val route: String = "$baseRoute/{displayReviewResponse}"
    /**
     * This destination is shown with BottomSheetType rather than DestinationTransition.Default.
     * Unlike the other destinations here, it is a stored value, not a getter.
     */
    override val destinationType = BottomSheetType.instance

    @Composable
    override fun ArgsRequest<LegacyReviewsBottomSheetDestinationNavArgs>.Content() {
        // Only the decoded response reaches the section, and no navigator is passed.
        ReviewsSection(
            displayReviewResponse = navArgs.displayReviewResponse
        )
    }

    /**
     * Decodes the response stored under displayReviewResponse with the same nav type that wrote
     * it. An absent value throws a RuntimeException.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LegacyReviewsBottomSheetDestinationNavArgs {
        return LegacyReviewsBottomSheetDestinationNavArgs(
            displayReviewResponse = DisplayReviewResponseNavType.instance.getFromSavedState(
                savedStateHandle,
                "displayReviewResponse"
            ) ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Does the same decoding from a Bundle that may be null, and throws the same way.
     */
    override fun argsFrom(bundle: Bundle?): LegacyReviewsBottomSheetDestinationNavArgs {
        return LegacyReviewsBottomSheetDestinationNavArgs(
            displayReviewResponse = DisplayReviewResponseNavType.instance.getFromBundle(
                "displayReviewResponse",
                bundle
            ) ?: throw RuntimeException("'displayReviewResponse' argument is mandatory, but was not present!"),
        )
    }

    /**
     * The serialized response goes straight after the base route with no further encoding here, so
     * the nav type's output has to serve as one path segment.
     */
    fun buildRoute(displayReviewResponse: DisplayReviewResponse): RouteSpec {
        val displayReviewResponseValue =
            DisplayReviewResponseNavType.instance.serializeAsValue(displayReviewResponse)
        return RouteSpec("$baseRoute/$displayReviewResponseValue")
    }

    /**
     * The single argument has no default, which matches the required field in the args class.
     */
    override val arguments get() = listOf(
        navArgument("displayReviewResponse") { type = DisplayReviewResponseNavType.instance },
    )

    override val deepLinks get() = emptyList<Nothing>()

    /**
     * Unpacks the one field and delegates to buildRoute.
     */
    override fun invoke(navArgs: LegacyReviewsBottomSheetDestinationNavArgs): NavDirection {
        return buildRoute(navArgs.displayReviewResponse)
    }

    override fun toString(): String = "LegacyReviewsBottomSheetDestination"
}
