/*
 * Defines the size guides destination, with the same route shape and arguments as the legacy
 * loading destination: a Sku, an array of size strings and the truefitEnabled flag as three
 * required path segments. buildRoute serializes each value with its nav type. argsFrom decodes the
 * values from a Bundle or a SavedStateHandle into SizeGuidesArgs, and Content passes them to
 * SizeGuidesScreen. A missing argument throws, since none of the three has a default.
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
import com.raltevo.android.vhbuildertools.pdpargs.SizeGuidesArgs
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.uiutil.SizeGuidesScreen
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

object SizeGuidesDestination : BaseDestination(), ComposableDestination<SizeGuidesArgs> {
    override val baseRoute: String = "pdp/size_guides"
    /**
     * Every value is a path segment, so all three must be present, and buildRoute writes them in
     * this order.
     */
    override val route = "$baseRoute/{sku}/{sizes}/{truefitEnabled}"
    override val destinationType get() = DestinationTransition.Default

    @Composable
    override fun ArgsRequest<SizeGuidesArgs>.Content() {
        // argsAs() takes its type from the first parameter of SizeGuidesScreen, and the second
        // parameter is passed as null.
        SizeGuidesScreen(argsAs(), null)
    }

    /**
     * Reads each key with the nav type that serialized it. The bundle may be null, and any absent
     * value throws a RuntimeException naming the key.
     */
    override fun argsFrom(bundle: Bundle?): SizeGuidesArgs {
        return SizeGuidesArgs(
            sku = SkuNavType.instance.getFromBundle("sku", bundle)
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
            sizes = StringArrayNavType.instance.getFromBundle("sizes", bundle)
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
            truefitEnabled = BooleanNavType.instance.getFromBundle("truefitEnabled", bundle)
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Uses the same keys, types and throws as the Bundle reader above, applied to saved state.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SizeGuidesArgs {
        return SizeGuidesArgs(
            sku = SkuNavType.instance.getFromSavedState(savedStateHandle, "sku")
                ?: throw RuntimeException("'sku' argument is mandatory, but was not present!"),
            sizes = StringArrayNavType.instance.getFromSavedState(savedStateHandle, "sizes")
                ?: throw RuntimeException("'sizes' argument is mandatory, but was not present!"),
            truefitEnabled = BooleanNavType.instance.getFromSavedState(savedStateHandle, "truefitEnabled")
                ?: throw RuntimeException("'truefitEnabled' argument is mandatory, but was not present!"),
        )
    }

    /**
     * Returns a RouteSpec typed as NavDirection, with each value serialized by the nav type that
     * arguments registers for its key.
     */
    fun buildRoute(sku: Sku, sizes: Array<String>, truefitEnabled: Boolean): NavDirection {
        val skuValue = SkuNavType.instance.serializeAsValue(sku)
        val sizesValue = StringArrayNavType.instance.serializeAsValue(sizes)
        val truefitEnabledValue = BooleanNavType.instance.serializeAsValue(truefitEnabled)
        return RouteSpec("$baseRoute/$skuValue/$sizesValue/$truefitEnabledValue")
    }

    /**
     * These types must agree with buildRoute and both argsFrom overloads, and no entry declares a
     * default.
     */
    override val arguments get() = listOf(
        navArgument("sku") { type = SkuNavType.instance },
        navArgument("sizes") { type = StringArrayNavType.instance },
        navArgument("truefitEnabled") { type = BooleanNavType.instance },
    )

    override val deepLinks get() = emptyList<Nothing>()

    /**
     * Delegates to buildRoute, so navigating with an args object produces the same route as a
     * direct call.
     */
    override fun invoke(navArgs: SizeGuidesArgs): NavDirection {
        return buildRoute(navArgs.sku, navArgs.sizes, navArgs.truefitEnabled)
    }

    /**
     * Returns a fixed readable name instead of the default object string.
     */
    override fun toString(): String = "SizeGuidesDestination"
}
