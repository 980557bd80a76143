/*
 * Declares the legacy size guide screen as a navigation destination whose route carries a SKU, an
 * array of size strings and the truefitEnabled flag. Callers get a Direction from invoke or
 * buildRoute, which turns each value into route text through its nav type and fills the route
 * pattern. On arrival, either argsFrom overload reads the same three keys back, from a Bundle or a
 * SavedStateHandle, and rebuilds the nav args. Content then shows the screen with the
 * destination's navigator.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.composables.LegacySizeGuidesScreen
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavargs.LegacySizeGuidesNavArgs
import com.raltevo.android.vhbuildertools.pdpnavtypes.skuNavType
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope
import com.raltevo.android.vhbuildertools.spec.BaseDestination
import com.raltevo.android.vhbuildertools.spec.DestinationStyle
import com.raltevo.android.vhbuildertools.spec.Direction
import com.raltevo.android.vhbuildertools.spec.DirectionImpl
import com.raltevo.android.vhbuildertools.spec.TypedDestination
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

public object LegacySizeGuidesDestination : BaseDestination(), TypedDestination<LegacySizeGuidesNavArgs> {
    override val baseRoute: String = "pdp/legacy_size_guides"
    /**
     * The placeholder names must match the keys used in arguments and in both argsFrom overloads,
     * because the same strings both write and read each value.
     */
    override val route: String = "$baseRoute/{sku}/{sizes}/{truefitEnabled}"

    /**
     * Declared as a getter, so each read builds a new list; it ties each placeholder to the nav
     * type that parses its route segment.
     */
    override val arguments
        get() = listOf(
            navArgument("sku") { type = skuNavType },
            navArgument("sizes") { type = StringArrayNavType },
            navArgument("truefitEnabled") { type = BooleanNavType },
        )
    override val deepLinks: List<Nothing> get() = emptyList()
    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun invoke(navArgs: LegacySizeGuidesNavArgs): Direction {
        return buildRoute(navArgs.sku, navArgs.sizes, navArgs.truefitEnabled)
    }

    /**
     * Segments follow the same order as route: for a SKU, sizes S and M and true, the result is
     * baseRoute followed by the three encoded segments joined by slashes, each written by the nav
     * type that argsFrom later reads it with.
     */
    public fun buildRoute(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean): Direction {
        val issku = skuNavType.toNavString(sku)
        val issizes = StringArrayNavType.toNavString(sizes)
        val istruefitEnabled = BooleanNavType.toNavString(truefitEnabled)
        return DirectionImpl("$baseRoute/$issku/$issizes/$istruefitEnabled")
    }

    /**
     * Checks sku, then sizes, then truefitEnabled, so the exception names only the first key that
     * is absent; a null bundle is handed straight to each nav type.
     */
    override fun argsFrom(bundle: Bundle?): LegacySizeGuidesNavArgs {
        val ssku =
            skuNavType.fromBundle("sku", bundle)
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromBundle("sizes", bundle)
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromBundle("truefitEnabled", bundle)
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return LegacySizeGuidesNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): LegacySizeGuidesNavArgs {
        val ssku =
            skuNavType.fromSavedState(savedStateHandle, "sku")
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromSavedState(savedStateHandle, "sizes")
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromSavedState(savedStateHandle, "truefitEnabled")
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return LegacySizeGuidesNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    override fun toString(): String {
        return "LegacySizeGuidesDestination"
    }

    @Composable
    override fun DestinationScope<LegacySizeGuidesNavArgs>.Content() {
        // The screen receives only the navigator and a null second argument; the parsed navArgs
        // are not passed to it here.
        LegacySizeGuidesScreen(
            destinationsNavigator,
            null,
        )
    }
}
