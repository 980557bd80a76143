/*
 * Defines the bottom-sheet destination that shows SizeSelectionScreen with three mandatory path
 * arguments: sku5, sizes and truefitEnabled. Callers get a route direction from the invoke
 * operators, which serialize each value into its slot of the route template. On arrival, argsFrom
 * rebuilds the same values from either a Bundle or a SavedStateHandle and fails as soon as one is
 * absent. Content reads the parsed arguments and passes them to the screen together with a back
 * navigator typed by sizeResultNavType.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arguments.NamedNavArg
import com.raltevo.android.vhbuildertools.builders.StringBuilderHelper
import com.raltevo.android.vhbuildertools.compose.ComposeHelpers
import com.raltevo.android.vhbuildertools.navtype.sizeArrayNavType
import com.raltevo.android.vhbuildertools.navtype.sizeResultNavType
import com.raltevo.android.vhbuildertools.navtype.sku5NavType
import com.raltevo.android.vhbuildertools.primitives.BooleanNavType
import com.raltevo.android.vhbuildertools.scope.ArgsRequest
import com.raltevo.android.vhbuildertools.sizeselection.SizeSelectionScreen
import com.raltevo.android.vhbuildertools.spec.DestinationStyling
import com.raltevo.android.vhbuildertools.spec.NavArgsDestination
import com.raltevo.android.vhbuildertools.spec.RouteDirection
import com.raltevo.android.vhbuildertools.spec.RoutedDestination
import com.raltevo.android.vhbuildertools.spec.SimpleRouteDirection
import com.raltevo.android.vhbuildertools.strings.ToStringHelper
import com.raltevo.android.vhbuildertools.styles.BottomSheetStyle
import com.raltevo.android.vhbuildertools.uiutil.encodeUriArg
import com.raltevo.android.vhbuildertools.uiutil.rememberResultBackNavigator
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku5

object SizeBottomSheetDestination : NavArgsDestination<SizeBottomSheetDestinationNavArgs>(), RoutedDestination {

    private const val BASE_ROUTE = "pdp/size_bottom_sheet"
    /**
     * The placeholder names must match the keys in arguments and in both argsFrom methods, and
     * invoke fills the slots in this same order.
     */
    override val route: String = "$BASE_ROUTE/{sku5}/{sizes}/{truefitEnabled}"

    /**
     * The template without placeholders, which invoke uses as the prefix of every direction.
     */
    override val baseRoute: String = BASE_ROUTE

    override val style: DestinationStyling = BottomSheetStyle

    /**
     * Built anew on each access; each entry ties a placeholder name to the NavType that parses its
     * segment.
     */
    override val arguments: List<NamedNavArg>
        get() = listOf(
            ComposeHelpers.navArgument("sku5") {
                type = sku5NavType
            },
            ComposeHelpers.navArgument("sizes") {
                type = sizeArrayNavType
            },
            ComposeHelpers.navArgument("truefitEnabled") {
                type = BooleanNavType
            },
        )

    override val deepLinks: List<androidx.navigation.NavDeepLink>
        get() = emptyList()

    @Composable
    override fun ArgsRequest.Content() {
        // The cast assumes lazyNavArgs holds this destination's argument type; any other type
        // throws ClassCastException.
        val navArgs = lazyNavArgs.value as SizeBottomSheetDestinationNavArgs
        val sku5 = navArgs.sku5
        val sizes = navArgs.sizes
        val truefitEnabled = navArgs.truefitEnabled
        // Results sent back through this navigator are typed by sizeResultNavType, not by the
        // argument types used here.
        val backNavigator = rememberResultBackNavigator(sizeResultNavType)
        SizeSelectionScreen(sku5, sizes, truefitEnabled, backNavigator)
    }

    override fun argsFrom(bundle: Bundle?): SizeBottomSheetDestinationNavArgs {
        // No argument has a default, so a missing key throws a RuntimeException naming that key.
        val sku5 = sku5NavType.getFromBundle("sku5", bundle) ?: throw RuntimeException("'sku5' argument is mandatory, but was not present!")
        val sizes = sizeArrayNavType.getFromBundle("sizes", bundle) ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val truefitEnabled = BooleanNavType.getFromBundle("truefitEnabled", bundle) ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return SizeBottomSheetDestinationNavArgs(sku5, sizes, truefitEnabled)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): SizeBottomSheetDestinationNavArgs {
        // Here sku5 and sizes are read from the handle as already typed values, while
        // truefitEnabled is still read through BooleanNavType.
        val sku5 = savedStateHandle.get<Sku5>("sku5") ?: throw RuntimeException("'sku5' argument is mandatory, but was not present!")
        val sizes = savedStateHandle.get<Array<ProductDetails.Size>>("sizes") ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val truefitEnabled = BooleanNavType.getFromSavedState(savedStateHandle, "truefitEnabled") ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return SizeBottomSheetDestinationNavArgs(sku5, sizes, truefitEnabled)
    }

    /**
     * Delegates to the operator below, so both entry points produce the same route string.
     */
    override fun invoke(navArgs: SizeBottomSheetDestinationNavArgs): RouteDirection =
        invoke(navArgs.sku5, navArgs.sizes, navArgs.truefitEnabled)

    /**
     * Builds base/sku5/sizes/truefitEnabled, with separators in the same order as the template.
     * For example, two sizes that serialize to A and B become [A%2CB] before encoding, and an
     * empty array becomes [].
     */
    operator fun invoke(sku5: Sku5, sizes: Array<ProductDetails.Size>, truefitEnabled: Boolean): SimpleRouteDirection {
        val sku5Arg = sku5NavType.serializer.toRouteString(sku5).encodeUriArg()
        // Elements are joined with an encoded comma before the whole list is encoded.
        val sizesArg = ("[" + sizes.joinToString("%2C") { sizeArrayNavType.serializeElement(it) } + "]").encodeUriArg()
        // The boolean is inserted without encodeUriArg, unlike the other two segments.
        val truefitEnabledArg = BooleanNavType.serializeValue(truefitEnabled)

        val builder = StringBuilder()
        StringBuilderHelper.appendAll(builder, BASE_ROUTE, "/", sku5Arg, "/")
        // The partly filled builder receives the remaining segments, and buildDirection returns
        // the finished direction.
        return ToStringHelper.buildDirection(builder, sizesArg, "/", truefitEnabledArg)
    }

    /**
     * Returns a fixed name with no argument values.
     */
    override fun toString(): String = "SizeBottomSheetDestination"
}
