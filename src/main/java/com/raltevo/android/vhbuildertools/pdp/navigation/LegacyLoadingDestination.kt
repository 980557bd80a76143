/*
 * Defines the destination for the legacy loading screen, keyed by a Sku, an array of size strings
 * and the truefitEnabled flag. buildRoute serializes each value with its nav type into three path
 * segments, in the order of the route template. argsFrom reads the same three keys back from a
 * SavedStateHandle or a Bundle into LegacyLoadingArgs, and Content hands those to
 * LegacyLoadingScreen. All three arguments are required: none has a default, and a missing one
 * makes argsFrom throw.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.customnavtypes.SkuNavType
import com.raltevo.android.vhbuildertools.destinations.BaseDestination
import com.raltevo.android.vhbuildertools.destinations.ComposableDestination
import com.raltevo.android.vhbuildertools.destinations.DestinationTransition
import com.raltevo.android.vhbuildertools.destinations.NavDirection
import com.raltevo.android.vhbuildertools.destinations.RouteSpec
import com.raltevo.android.vhbuildertools.destinationscope.ArgsRequest
import com.raltevo.android.vhbuildertools.navcompose.navArgument
import com.raltevo.android.vhbuildertools.pdpargs.LegacyLoadingArgs
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.uiutil.LegacyLoadingScreen
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

object LegacyLoadingDestination : BaseDestination(), ComposableDestination<LegacyLoadingArgs> {
    override val baseRoute: String = "pdp/legacy_loading"
    /**
     * All three values are path segments, so each must be present for the route to match. The
     * segment order here is the order in which buildRoute writes them.
     */
    override val route = "$baseRoute/{sku}/{sizes}/{truefitEnabled}"
    override val destinationType get() = DestinationTransition.Default

    @Composable
    override fun ArgsRequest<LegacyLoadingArgs>.Content() {
        // argsAs() takes its type from the first parameter of LegacyLoadingScreen, and the second
        // parameter is passed as null.
        LegacyLoadingScreen(argsAs(), null)
    }

    /**
     * Each field is read with the same nav type that serialized it in buildRoute. Any absent value
     * throws a RuntimeException that names the key.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LegacyLoadingArgs {
        return LegacyLoadingArgs(
            sku = SkuNavType.instance.getFromSavedState(savedStateHandle, "sku")
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
            sizes = StringArrayNavType.instance.getFromSavedState(savedStateHandle, "sizes")
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
            truefitEnabled = BooleanNavType.instance.getFromSavedState(savedStateHandle, "truefitEnabled")
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Bundle counterpart of the SavedStateHandle reader, using the same keys, types and throws.
     * The bundle itself may be null.
     */
    override fun argsFrom(bundle: Bundle?): LegacyLoadingArgs {
        return LegacyLoadingArgs(
            sku = SkuNavType.instance.getFromBundle("sku", bundle)
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
            sizes = StringArrayNavType.instance.getFromBundle("sizes", bundle)
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
            truefitEnabled = BooleanNavType.instance.getFromBundle("truefitEnabled", bundle)
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Returns a RouteSpec typed as NavDirection. Each value is serialized by the nav type
     * registered for its key in arguments, so argsFrom can decode it again.
     */
    fun buildRoute(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean): NavDirection {
        val skuValue = SkuNavType.instance.serializeAsValue(sku)
        val sizesValue = StringArrayNavType.instance.serializeAsValue(sizes)
        val truefitEnabledValue = BooleanNavType.instance.serializeAsValue(truefitEnabled)
        return RouteSpec("$baseRoute/$skuValue/$sizesValue/$truefitEnabledValue")
    }

    /**
     * The types declared here must match the ones used in buildRoute and argsFrom for the same
     * key, and no entry has a default value.
     */
    override val arguments get() = listOf(
        navArgument("sku") { type = SkuNavType.instance },
        navArgument("sizes") { type = StringArrayNavType.instance },
        navArgument("truefitEnabled") { type = BooleanNavType.instance },
    )

    override val deepLinks get() = emptyList<Nothing>()

    /**
     * Routes built from an args object take the same path as a direct call to buildRoute.
     */
    override fun invoke(navArgs: LegacyLoadingArgs): NavDirection {
        return buildRoute(navArgs.sku, navArgs.sizes, navArgs.truefitEnabled)
    }

    /**
     * Returns a fixed readable name instead of the default object string.
     */
    override fun toString(): String = "LegacyLoadingDestination"
}
