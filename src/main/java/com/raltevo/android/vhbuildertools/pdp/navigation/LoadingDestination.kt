/*
 * Declares the PDP loading screen as a navigation destination keyed by a SKU, an array of size
 * strings and the truefitEnabled flag. invoke delegates to buildRoute, which encodes each value
 * with its nav type into the route pattern. The two argsFrom overloads read those keys back from a
 * Bundle or a SavedStateHandle and fail if any one is absent. Content shows the loading screen
 * with the destination's navigator.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.composables.LoadingScreen
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.pdpnavargs.LoadingNavArgs
import com.raltevo.android.vhbuildertools.pdpnavtypes.skuNavType
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.scope.DestinationScope
import com.raltevo.android.vhbuildertools.spec.BaseDestination
import com.raltevo.android.vhbuildertools.spec.DestinationStyle
import com.raltevo.android.vhbuildertools.spec.Direction
import com.raltevo.android.vhbuildertools.spec.DirectionImpl
import com.raltevo.android.vhbuildertools.spec.TypedDestination
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

public object LoadingDestination : BaseDestination(), TypedDestination<LoadingNavArgs> {
    override val baseRoute: String = "pdp/loading"
    /**
     * These placeholder names are the keys that arguments and both argsFrom overloads rely on, so
     * renaming one means renaming it everywhere.
     */
    override val route: String = "$baseRoute/{sku}/{sizes}/{truefitEnabled}"

    override val arguments
        get() = listOf(
            navArgument("sku") { type = skuNavType },
            navArgument("sizes") { type = StringArrayNavType },
            navArgument("truefitEnabled") { type = BooleanNavType },
        )
    override val deepLinks: List<Nothing> get() = emptyList()

    override fun invoke(navArgs: LoadingNavArgs): Direction {
        return buildRoute(navArgs.sku, navArgs.sizes, navArgs.truefitEnabled)
    }

    /**
     * Each value is converted by the same nav type that parses it on arrival, and the segments are
     * placed in route order, sku then sizes then truefitEnabled.
     */
    public fun buildRoute(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean): Direction {
        val issku = skuNavType.toNavString(sku)
        val issizes = StringArrayNavType.toNavString(sizes)
        val istruefitEnabled = BooleanNavType.toNavString(truefitEnabled)
        return DirectionImpl("$baseRoute/$issku/$issizes/$istruefitEnabled")
    }

    /**
     * Throws a RuntimeException naming the first absent key, checked in the order sku, sizes,
     * truefitEnabled; a null bundle is passed on to each nav type.
     */
    override fun argsFrom(bundle: Bundle?): LoadingNavArgs {
        val ssku =
            skuNavType.fromBundle("sku", bundle)
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromBundle("sizes", bundle)
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromBundle("truefitEnabled", bundle)
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return LoadingNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    /**
     * Mirrors the Bundle overload with the same keys and order, but reads each value from the
     * SavedStateHandle through its nav type.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LoadingNavArgs {
        val ssku =
            skuNavType.fromSavedState(savedStateHandle, "sku")
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!")
        val ssizes =
            StringArrayNavType.fromSavedState(savedStateHandle, "sizes")
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!")
        val struefitEnabled =
            BooleanNavType.fromSavedState(savedStateHandle, "truefitEnabled")
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!")
        return LoadingNavArgs(
            sku = ssku,
            sizes = ssizes,
            truefitEnabled = struefitEnabled,
        )
    }

    override val style: DestinationStyle get() = DestinationStyle.Default

    override fun toString(): String {
        return "LoadingDestination"
    }

    @Composable
    public override fun DestinationScope<LoadingNavArgs>.Content() {
        // Only the navigator and a null second argument reach the screen; navArgs are not read
        // here.
        LoadingScreen(
            destinationsNavigator,
            null,
        )
    }
}
