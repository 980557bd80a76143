/*
 * Declares a product details bottom sheet destination whose only route argument is a list of sheet
 * components. buildRoute serializes each component with pdpComponentsNavType, wraps the joined
 * items in brackets and encodes the whole text for the route. Reading the list back uses the nav
 * type for a Bundle, but a direct typed lookup for a SavedStateHandle. Content passes the list to
 * the sheet composable.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
import com.raltevo.android.vhbuildertools.composables.encodeForRoute
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavtypes.pdpComponentsNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope
import com.raltevo.android.vhbuildertools.spec.BaseDestination
import com.raltevo.android.vhbuildertools.spec.Direction
import com.raltevo.android.vhbuildertools.spec.DirectionImpl
import com.raltevo.android.vhbuildertools.spec.TypedDestination
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheet
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent

public object PdpProductDetailsBottomSheetDestination :
    BaseDestination(), TypedDestination<PdpProductDetailsBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/pdp_product_details_bottom_sheet"
    override val route: String = "$baseRoute/{pdpComponents}"

    override val arguments
        get() = listOf(
            navArgument("pdpComponents") { type = pdpComponentsNavType },
        )
    override val deepLinks: List<Nothing> get() = emptyList()
    override val style = BottomSheetStyle

    override fun invoke(navArgs: PdpProductDetailsBottomSheetDestinationNavArgs): Direction {
        return buildRoute(navArgs.pdpComponents)
    }

    /**
     * Returns the concrete DirectionImpl, which invoke hands back as a Direction.
     */
    public fun buildRoute(pdpComponents: ArrayList<PdpProductDetailsBottomSheetComponent>): DirectionImpl {
        val navType = pdpComponentsNavType
        // A missing list is written as the null marker, otherwise as an encoded bracketed list
        val ispdpComponents =
            if (pdpComponents == null) {
                "%02null%03"
            } else {
                // Two components serialized as A and B become encodeForRoute of "[A", the
                // separator literal and "B]"; an empty list becomes encodeForRoute("[]").
                encodeForRoute("[" + pdpComponents.joinToString("%2C") { navType.serializeItem(it) } + "]")
            }
        return DirectionImpl("$baseRoute/$ispdpComponents")
    }

    override fun argsFrom(bundle: Bundle?): PdpProductDetailsBottomSheetDestinationNavArgs {
        val spdpComponents =
            pdpComponentsNavType.fromBundle("pdpComponents", bundle)
                ?: throw RuntimeException("'pdpComponents' argument is mandatory, but was not present!")
        return PdpProductDetailsBottomSheetDestinationNavArgs(
            pdpComponents = spdpComponents,
        )
    }

    /**
     * Unlike the Bundle overload, this reads the value directly by key rather than through
     * pdpComponentsNavType, so the handle must already hold an ArrayList of components under
     * "pdpComponents".
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PdpProductDetailsBottomSheetDestinationNavArgs {
        val spdpComponents =
            savedStateHandle.get<ArrayList<PdpProductDetailsBottomSheetComponent>>("pdpComponents")
                ?: throw RuntimeException("'pdpComponents' argument is mandatory, but was not present!")
        return PdpProductDetailsBottomSheetDestinationNavArgs(
            pdpComponents = spdpComponents,
        )
    }

    override fun toString(): String {
        return "PdpProductDetailsBottomSheetDestination"
    }

    @Composable
    public override fun DestinationScope<PdpProductDetailsBottomSheetDestinationNavArgs>.Content() {
        PdpProductDetailsBottomSheet(navArgs.pdpComponents)
    }
}
