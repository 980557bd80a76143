/*
 * Defines a bottom-sheet navigation destination whose single, mandatory route argument is an array
 * of product colours. To navigate here, callers use invoke or buildRoute, which serialises the
 * colours into the last path segment under baseRoute. On arrival, argsFrom rebuilds the array from
 * a Bundle or a SavedStateHandle and throws if it is missing. Content then shows ColourBottomSheet
 * with those colours and a result back-navigator typed by ColourNavType, so the sheet reports its
 * result through that type rather than the array type.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
import com.raltevo.android.vhbuildertools.colourpicker.ColourBottomSheet
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavtypes.ColourArrayNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.ColourNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope as ArgsRequest
import com.raltevo.android.vhbuildertools.spec.DestinationSpecBase
import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle
import com.raltevo.android.vhbuildertools.spec.NavDirection
import com.raltevo.android.vhbuildertools.spec.RouteDirection
import com.raltevo.android.vhbuildertools.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.ui.encodeForRoute
import com.raltevo.android.vhbuildertools.ui.rememberResultBackNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails

object ColourBottomSheetDestination : DestinationSpecBase(), TypedDestinationSpec<ColourBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/colour_bottom_sheet"
    /**
     * The {colours} placeholder name must stay identical to the key used in arguments and in both
     * argsFrom overloads, since each of them looks the value up by that exact string.
     */
    override val route: String = "pdp/colour_bottom_sheet/{colours}"
    override val destination: NavDestinationStyle = BottomSheetStyle

    override fun invoke(
        navArgs: ColourBottomSheetDestinationNavArgs
    ): NavDirection = buildRoute(
        colours = navArgs.colours
    )

    /**
     * A null bundle is passed straight to fromBundle; whatever the cause, a null result becomes
     * the exception, so opening the sheet without colours fails at once instead of showing an
     * empty list.
     */
    override fun argsFrom(bundle: Bundle?): ColourBottomSheetDestinationNavArgs = ColourBottomSheetDestinationNavArgs(
        colours = ColourArrayNavType.fromBundle("colours", bundle)
            ?: throw RuntimeException("'colours' argument is mandatory, but was not present!")
    )

    /**
     * Reads the handle with a typed get instead of going through ColourArrayNavType, so it depends
     * on the stored value already being an Array of ProductDetails.Colour.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ColourBottomSheetDestinationNavArgs = ColourBottomSheetDestinationNavArgs(
        colours = savedStateHandle.get<Array<ProductDetails.Colour>>("colours")
            ?: throw RuntimeException("'colours' argument is mandatory, but was not present!")
    )

    fun buildRoute(
        colours: Array<ProductDetails.Colour>
    ): RouteDirection {
        // "%02null%03" marks a null argument value in the route
        val coloursArg = if (colours == null) {
            "%02null%03"
        } else {
            // Each colour goes through serializeItem, the items are joined with %2C (a
            // percent-encoded comma) and wrapped in brackets, then the whole string is passed to
            // encodeForRoute. For example, two colours serialising to a and b give [a%2Cb] before
            // encoding.
            encodeForRoute("[" + colours.joinToString("%2C") { ColourArrayNavType.serializeItem(it) } + "]")
        }
        return RouteDirection("$baseRoute/$coloursArg")
    }

    /**
     * The argument is registered with ColourArrayNavType, the same type whose serializeItem format
     * buildRoute writes, so the segment is parsed back in the format it was written.
     */
    override val arguments
        get() = listOf(
            navArgument("colours") { type = ColourArrayNavType }
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun ArgsRequest<ColourBottomSheetDestinationNavArgs>.Content() {
        ColourBottomSheet(
            navArgs.colours,
            rememberResultBackNavigator(this, ColourNavType)
        )
    }

    override fun toString(): String = "ColourBottomSheetDestination"
}
