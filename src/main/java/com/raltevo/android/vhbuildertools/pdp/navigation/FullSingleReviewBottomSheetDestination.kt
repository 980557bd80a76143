/*
 * Defines a bottom-sheet destination that shows one product review in full by passing the whole
 * ProductReview through the route. To build the route, invoke delegates to buildRoute, which
 * encodes the review with ProductReviewNavType's serializer as the only path segment. The argsFrom
 * overloads rebuild it from a Bundle through ProductReviewNavType, or from a SavedStateHandle by a
 * typed get, and throw when it is absent. Content gives the review and the scope's navigator to
 * SingleReviewPage; because no result back-navigator is created, nothing is returned to the
 * opening screen.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavtypes.ProductReviewNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope as ArgsRequest
import com.raltevo.android.vhbuildertools.spec.DestinationSpecBase
import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle
import com.raltevo.android.vhbuildertools.spec.NavDirection
import com.raltevo.android.vhbuildertools.spec.RouteDirection
import com.raltevo.android.vhbuildertools.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.ui.SingleReviewPage
import com.raltevo.android.vhbuildertools.ui.encodeForRoute
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview

object FullSingleReviewBottomSheetDestination : DestinationSpecBase(), TypedDestinationSpec<FullSingleReviewBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/full_single_review_bottom_sheet"
    /**
     * The placeholder name productReview is also the key used in arguments and in both argsFrom
     * overloads; renaming one without the others breaks argument lookup.
     */
    override val route: String = "pdp/full_single_review_bottom_sheet/{productReview}"
    override val destination: NavDestinationStyle = BottomSheetStyle

    override fun invoke(
        navArgs: FullSingleReviewBottomSheetDestinationNavArgs
    ): NavDirection = buildRoute(
        productReview = navArgs.productReview
    )

    /**
     * A null result from ProductReviewNavType, including for a null bundle, is turned into the
     * exception, so the page is never shown without a review.
     */
    override fun argsFrom(bundle: Bundle?): FullSingleReviewBottomSheetDestinationNavArgs = FullSingleReviewBottomSheetDestinationNavArgs(
        productReview = ProductReviewNavType.fromBundle("productReview", bundle)
            ?: throw RuntimeException("'productReview' argument is mandatory, but was not present!")
    )

    /**
     * Uses a typed get on the handle rather than ProductReviewNavType, relying on the stored value
     * already being a ProductReview object.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): FullSingleReviewBottomSheetDestinationNavArgs = FullSingleReviewBottomSheetDestinationNavArgs(
        productReview = savedStateHandle.get<ProductReview>("productReview")
            ?: throw RuntimeException("'productReview' argument is mandatory, but was not present!")
    )

    fun buildRoute(
        productReview: ProductReview
    ): RouteDirection {
        // "%02null%03" marks a null argument value in the route
        val productReviewArg = if (productReview == null) {
            "%02null%03"
        } else {
            // Unlike the colour route, no brackets or item joining are added here: the
            // serializer's whole route string becomes the segment after encodeForRoute.
            encodeForRoute(ProductReviewNavType.serializer.toRouteString(productReview))
        }
        return RouteDirection("$baseRoute/$productReviewArg")
    }

    /**
     * Registers ProductReviewNavType, the same type whose serializer writes the segment in
     * buildRoute, so reading and writing use one format.
     */
    override val arguments
        get() = listOf(
            navArgument("productReview") { type = ProductReviewNavType }
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun ArgsRequest<FullSingleReviewBottomSheetDestinationNavArgs>.Content() {
        // Passes the scope's plain navigator, so closing the page is a simple back navigation with
        // no typed result.
        SingleReviewPage(
            navigator,
            navArgs.productReview
        )
    }

    override fun toString(): String = "FullSingleReviewBottomSheetDestination"
}
