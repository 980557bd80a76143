/*
 * Defines the navigation destination that opens the legacy size guide as a bottom sheet for one
 * SKU, an array of size strings and a truefitEnabled flag. invoke turns typed arguments into a
 * route string laid out like ROUTE. The two argsFrom overloads read the same three values back
 * from a SavedStateHandle or a Bundle, and throw if any is absent. Content takes those arguments
 * from navArgs and gets a ViewModelStoreOwner and a SizeGuideViewModel from the dependency scope.
 * It passes them all to LegacySizeGuideScreen inside one composer group.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.destinations.DestinationBase
import com.raltevo.android.vhbuildertools.destinations.DestinationStyle
import com.raltevo.android.vhbuildertools.destinations.RouteSpec
import com.raltevo.android.vhbuildertools.destinations.TypedDestination
import com.raltevo.android.vhbuildertools.destinationscope.DependencyScope
import com.raltevo.android.vhbuildertools.helpers.ToStringHelper
import com.raltevo.android.vhbuildertools.lambdas.NavArgumentLambdas
import com.raltevo.android.vhbuildertools.navargs.NamedNavArg
import com.raltevo.android.vhbuildertools.navbuilders.navArgument
import com.raltevo.android.vhbuildertools.navtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.SkuNavType
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import com.raltevo.android.vhbuildertools.sizeguideui.LegacySizeGuideScreen
import com.raltevo.android.vhbuildertools.stringhelpers.StringBuilderHelper
import com.raltevo.android.vhbuildertools.styles.BottomSheetStyle
import com.raltevo.android.vhbuildertools.uiruntime.UiComposer
import com.raltevo.android.vhbuildertools.uiruntime.UiComposerImpl
import com.raltevo.android.vhbuildertools.viewmodel.ViewModelStoreOwner

internal object LegacySizeGuideBottomSheetDestination : DestinationBase(),
    TypedDestination<LegacySizeGuideBottomSheetDestinationNavArgs> {

    /**
     * Every route this destination builds starts with this prefix, and ROUTE extends it with the
     * three placeholders.
     */
    const val BASE_ROUTE = "pdp/legacy_size_guide_bottom_sheet"
    /**
     * The placeholder names must match those used in arguments and argsFrom. Their order must
     * match the order invoke writes the values, or built routes will not fill the template
     * correctly.
     */
    const val ROUTE = "$BASE_ROUTE/{sku}/{sizes}/{truefitEnabled}"

    @JvmField
    val STYLE = BottomSheetStyle.instance

    /**
     * Each value is serialized with its own nav type so argsFrom can read it back with the
     * matching type. The result is base route, sku, sizes and flag separated by slashes, the same
     * layout as ROUTE.
     */
    override fun invoke(navArgs: LegacySizeGuideBottomSheetDestinationNavArgs): RouteSpec {
        // Destructuring follows the data class's constructor order, so the three locals stay
        // matched only while that order holds.
        val (sku, sizes, enabled) = navArgs

        val skuArg = SkuNavType.instance.serializeValue(sku)
        val sizesArg = StringArrayNavType.instance.serializeValue(sizes)
        val enabledArg = BooleanNavType.instance.serializeValue(enabled)
        val builder = StringBuilder()
        StringBuilderHelper.appendStrings(builder, BASE_ROUTE, "/", skuArg, "/")
        return ToStringHelper.appendAndBuildRoute(builder, sizesArg, "/", enabledArg)
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun toString(): String = "LegacySizeGuideBottomSheetDestination"

    override val route: String
        get() = ROUTE
    override val baseRoute: String
        get() = BASE_ROUTE
    override val arguments: List<NamedNavArg>
        get() = listOf(
            navArgument("sku", NavArgumentLambdas(25)),
            navArgument("sizes", NavArgumentLambdas(26)),
            navArgument("truefitEnabled", NavArgumentLambdas(27)),
        )
    override val style: DestinationStyle
        get() = STYLE

    /**
     * Every argument is mandatory here. A missing key ends in a RuntimeException that names it,
     * rather than a partly filled args object.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LegacySizeGuideBottomSheetDestinationNavArgs {
        val sku = SkuNavType.instance.getFromHandle(savedStateHandle, "sku")
            ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val sizes = StringArrayNavType.instance.getFromHandle(savedStateHandle, "sizes")
            ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val truefitEnabled = BooleanNavType.instance.getFromHandle(savedStateHandle, "truefitEnabled")
            ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")

        return LegacySizeGuideBottomSheetDestinationNavArgs(sku, sizes, truefitEnabled)
    }

    /**
     * Follows the same rules as the SavedStateHandle overload but reads from a Bundle. Keep both
     * in step when an argument is added or renamed.
     */
    override fun argsFrom(bundle: Bundle?): LegacySizeGuideBottomSheetDestinationNavArgs {
        val sku = SkuNavType.instance.getFromBundle("sku", bundle)
            ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val sizes = StringArrayNavType.instance.getFromBundle("sizes", bundle)
            ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val truefitEnabled = BooleanNavType.instance.getFromBundle("truefitEnabled", bundle)
            ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return LegacySizeGuideBottomSheetDestinationNavArgs(sku, sizes, truefitEnabled)
    }

    /**
     * startGroup and endGroup bracket the whole body and must stay balanced, so no early return
     * may skip the endGroup call.
     */
    override fun DependencyScope.Content(composer: UiComposer) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startGroup(-283685951)
        val dependencies = buildDependencies(composerImpl)
        // The cast assumes navArgs holds this destination's own args type; any other value throws
        // ClassCastException.
        val args = navArgs.value as LegacySizeGuideBottomSheetDestinationNavArgs
        val sku = args.sku
        val viewModelStoreOwner = dependencies.require(ViewModelStoreOwner::class) as ViewModelStoreOwner
        val sizeGuideViewModel = dependencies.require(SizeGuideViewModel::class) as SizeGuideViewModel
        LegacySizeGuideScreen(
            viewModelStoreOwner,
            sku,
            args.sizes,
            args.truefitEnabled,
            sizeGuideViewModel,
            composerImpl,
            0
        )
        composerImpl.endGroup(false)
    }
}
