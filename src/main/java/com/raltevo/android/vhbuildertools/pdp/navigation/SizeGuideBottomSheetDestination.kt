/*
 * Defines a bottom-sheet destination for choosing a size. It carries a Sku, an array of size
 * strings and the truefitEnabled flag as three mandatory path segments, in that order. To build
 * the route, buildRoute serialises each value with its own nav type (SkuNavType,
 * StringArrayNavType, BooleanNavType) and appends them under baseRoute. Both argsFrom overloads
 * read each value back through the same nav type and throw on the first one missing. Content
 * passes the three values to SizeSelectionScreen together with a result back-navigator typed by
 * BooleanNavType, so the opening screen receives a Boolean result.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.navtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.SkuNavType
import com.raltevo.android.vhbuildertools.destinationscope.ArgsRequest
import com.raltevo.android.vhbuildertools.spec.DestinationSpecBase
import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle
import com.raltevo.android.vhbuildertools.spec.NavDirection
import com.raltevo.android.vhbuildertools.spec.RouteDirection
import com.raltevo.android.vhbuildertools.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.ui.SizeSelectionScreen
import com.raltevo.android.vhbuildertools.ui.rememberResultBackNavigator
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

object SizeGuideBottomSheetDestination : DestinationSpecBase(), TypedDestinationSpec<SizeGuideBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/size_guide_bottom_sheet"
    /**
     * The segment order sku, sizes, truefitEnabled must match the order buildRoute appends them;
     * for example, buildRoute yields pdp/size_guide_bottom_sheet/<sku>/<sizes>/<flag>, and
     * swapping two segments would feed a value to the wrong nav type.
     */
    override val route: String = "pdp/size_guide_bottom_sheet/{sku}/{sizes}/{truefitEnabled}"
    override val destination: NavDestinationStyle = BottomSheetStyle

    override fun invoke(
        navArgs: SizeGuideBottomSheetDestinationNavArgs
    ): NavDirection = buildRoute(
        sku = navArgs.sku,
        sizes = navArgs.sizes,
        truefitEnabled = navArgs.truefitEnabled
    )

    /**
     * Arguments are read in declaration order, so when several are missing the exception names sku
     * first; a false truefitEnabled is a valid value, and only a null from BooleanNavType throws.
     */
    override fun argsFrom(bundle: Bundle?): SizeGuideBottomSheetDestinationNavArgs = SizeGuideBottomSheetDestinationNavArgs(
        sku = SkuNavType.fromBundle("sku", bundle)
            ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
        sizes = StringArrayNavType.fromBundle("sizes", bundle)
            ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
        truefitEnabled = BooleanNavType.fromBundle("truefitEnabled", bundle)
            ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
    )

    /**
     * This overload parses through each nav type's fromSavedStateHandle rather than a raw typed
     * get, so the Bundle and handle paths share the same conversion for all three values.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SizeGuideBottomSheetDestinationNavArgs = SizeGuideBottomSheetDestinationNavArgs(
        sku = SkuNavType.fromSavedStateHandle(savedStateHandle, "sku")
            ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
        sizes = StringArrayNavType.fromSavedStateHandle(savedStateHandle, "sizes")
            ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
        truefitEnabled = BooleanNavType.fromSavedStateHandle(savedStateHandle, "truefitEnabled")
            ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
    )

    fun buildRoute(
        sku: Sku,
        sizes: Array<String>,
        truefitEnabled: Boolean
    ): RouteDirection {
        // All three parameters are non-null and each one goes through its nav type's
        // serializeValue rather than encodeForRoute, so the nav types alone decide how each
        // segment is written.
        val skuArg = SkuNavType.serializeValue(sku)
        val sizesArg = StringArrayNavType.serializeValue(sizes)
        val truefitEnabledArg = BooleanNavType.serializeValue(truefitEnabled)
        return RouteDirection("$baseRoute/$skuArg/$sizesArg/$truefitEnabledArg")
    }

    /**
     * Each argument must be registered with the same nav type that buildRoute used to write it;
     * otherwise the segment would be parsed with a different format than it was written in.
     */
    override val arguments
        get() = listOf(
            navArgument("sku") { type = SkuNavType },
            navArgument("sizes") { type = StringArrayNavType },
            navArgument("truefitEnabled") { type = BooleanNavType }
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun ArgsRequest<SizeGuideBottomSheetDestinationNavArgs>.Content() {
        // navArgs is read once, and all three values passed below come from that single args
        // object.
        val args = navArgs
        // The BooleanNavType result navigator matches the Boolean kind of truefitEnabled, and it
        // is the channel through which SizeSelectionScreen reports back to the screen that opened
        // it.
        SizeSelectionScreen(
            args.sku,
            args.sizes,
            args.truefitEnabled,
            rememberResultBackNavigator(this, BooleanNavType)
        )
    }

    override fun toString(): String = "SizeGuideBottomSheetDestination"
}
