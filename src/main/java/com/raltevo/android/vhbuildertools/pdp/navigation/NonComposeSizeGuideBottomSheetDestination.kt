/*
 * Declares a size guide bottom sheet destination carrying a SKU, an array of size strings and the
 * truefitEnabled flag. invoke encodes those values into the route itself, and the argsFrom
 * overloads decode them from a Bundle or a SavedStateHandle under the same keys. Content builds
 * its dependencies, looks up the size guide view model by class and passes it, together with the
 * three arguments, to the sheet composable. It uses BottomSheetStyle instead of
 * DestinationStyle.Default.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
import com.raltevo.android.vhbuildertools.composables.NonComposeSizeGuideBottomSheet
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavtypes.skuNavType
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import com.raltevo.android.vhbuildertools.spec.BaseDestination
import com.raltevo.android.vhbuildertools.spec.Direction
import com.raltevo.android.vhbuildertools.spec.DirectionImpl
import com.raltevo.android.vhbuildertools.spec.TypedDestination

public object NonComposeSizeGuideBottomSheetDestination :
    BaseDestination(), TypedDestination<NonComposeSizeGuideBottomSheetDestinationNavArgs> {
    override val baseRoute: String = "pdp/non_compose_size_guide_bottom_sheet"
    /**
     * The placeholders must stay in step with the keys in arguments and in both argsFrom
     * overloads.
     */
    override val route: String = "$baseRoute/{sku}/{sizes}/{truefitEnabled}"

    override val arguments
        get() = listOf(
            navArgument("sku") { type = skuNavType },
            navArgument("sizes") { type = StringArrayNavType },
            navArgument("truefitEnabled") { type = BooleanNavType },
        )
    override val deepLinks: List<Nothing> get() = emptyList()
    override val style = BottomSheetStyle

    /**
     * Encodes inline rather than through a buildRoute helper; the segment order sku, sizes,
     * truefitEnabled must match route, or argsFrom would read each value under the wrong key.
     */
    override fun invoke(navArgs: NonComposeSizeGuideBottomSheetDestinationNavArgs): Direction {
        val issku = skuNavType.toNavString(navArgs.sku)
        val issizes = StringArrayNavType.toNavString(navArgs.sizes)
        val istruefitEnabled = BooleanNavType.toNavString(navArgs.truefitEnabled)
        return DirectionImpl("$baseRoute/$issku/$issizes/$istruefitEnabled")
    }

    /**
     * Throws a RuntimeException naming the first absent key, in the order sku, sizes,
     * truefitEnabled; a null bundle is passed on to each nav type.
     */
    override fun argsFrom(bundle: Bundle?): NonComposeSizeGuideBottomSheetDestinationNavArgs {
        val ssku =
            skuNavType.fromBundle("sku", bundle)
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromBundle("sizes", bundle)
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromBundle("truefitEnabled", bundle)
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return NonComposeSizeGuideBottomSheetDestinationNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    /**
     * Same checks and order as the Bundle overload, reading each value from the SavedStateHandle
     * through its nav type.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): NonComposeSizeGuideBottomSheetDestinationNavArgs {
        val ssku =
            skuNavType.fromSavedState(savedStateHandle, "sku")
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromSavedState(savedStateHandle, "sizes")
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromSavedState(savedStateHandle, "truefitEnabled")
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return NonComposeSizeGuideBottomSheetDestinationNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    override fun toString(): String {
        return "NonComposeSizeGuideBottomSheetDestination"
    }

    @Composable
    public override fun DestinationScope<NonComposeSizeGuideBottomSheetDestinationNavArgs>.Content() {
        // Dependencies are built first so the view model can be looked up by its class; the cast
        // throws ClassCastException if the object registered for that class is not a
        // SizeGuideViewModel.
        val dependencies = buildDependencies()
        // navArgs is read once, and its fields are passed in the order sku, sizes, truefitEnabled.
        val value = navArgs
        NonComposeSizeGuideBottomSheet(
            value.sku,
            value.sizes,
            value.truefitEnabled,
            dependencies.require(SizeGuideViewModel::class) as SizeGuideViewModel,
        )
    }
}
