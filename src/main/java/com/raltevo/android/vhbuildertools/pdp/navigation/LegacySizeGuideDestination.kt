/*
 * Defines the navigation destination for the legacy size guide page. It is addressed by a size
 * guide id and name in the path and an optional brand in the query string. createRoute builds that
 * route from plain strings, and invoke forwards typed arguments to it. The argsFrom overloads read
 * the values back, requiring id and name but letting brand be null. Content shows SizeGuideSection
 * with a SizeGuideViewModel from the dependency scope, inside one composer group.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.destinations.DestinationBase
import com.raltevo.android.vhbuildertools.destinations.DestinationStyle
import com.raltevo.android.vhbuildertools.destinations.RouteSpec
import com.raltevo.android.vhbuildertools.destinations.StringRouteSpec
import com.raltevo.android.vhbuildertools.destinations.TypedDestination
import com.raltevo.android.vhbuildertools.destinationscope.DependencyScope
import com.raltevo.android.vhbuildertools.helpers.ToStringHelper
import com.raltevo.android.vhbuildertools.lambdas.NavArgumentLambdas
import com.raltevo.android.vhbuildertools.navargs.NamedNavArg
import com.raltevo.android.vhbuildertools.navbuilders.navArgument
import com.raltevo.android.vhbuildertools.navtypes.NavArgOptional
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import com.raltevo.android.vhbuildertools.sizeguideargs.LegacySizeGuideNavArgs
import com.raltevo.android.vhbuildertools.sizeguideui.SizeGuideSection
import com.raltevo.android.vhbuildertools.stringhelpers.StringBuilderHelper
import com.raltevo.android.vhbuildertools.uiruntime.UiComposer
import com.raltevo.android.vhbuildertools.uiruntime.UiComposerImpl

internal object LegacySizeGuideDestination : DestinationBase(),
    TypedDestination<LegacySizeGuideNavArgs> {

    const val BASE_ROUTE = "pdp/legacy_size_guide"
    /**
     * Id and name are path segments, while brand sits in the query string. The brand argument is
     * declared nullable below, which matches argsFrom never checking it.
     */
    const val ROUTE = "$BASE_ROUTE/{sizeGuideId}/{sizeGuideName}?sizeGuideBrand={sizeGuideBrand}"

    /**
     * Each value is serialized under its argument name, then assembled as
     * base/id/name?sizeGuideBrand=brand to mirror ROUTE. Brand is passed through even when null,
     * so serializeArgument decides how it is written.
     */
    fun createRoute(
        sizeGuideId: String,
        sizeGuideName: String,
        sizeGuideBrand: String?,
    ): StringRouteSpec {

        val sid = NavArgOptional.instance.serializeArgument("sizeGuideId", sizeGuideId)
        val sname = NavArgOptional.instance.serializeArgument("sizeGuideName", sizeGuideName)
        val sbrand = NavArgOptional.instance.serializeArgument("sizeGuideBrand", sizeGuideBrand)
        val builder = StringBuilder()
        StringBuilderHelper.appendStrings(builder, BASE_ROUTE, "/", sid, "/")
        return ToStringHelper.appendAndBuildRoute(builder, sname, "?sizeGuideBrand=", sbrand)
    }

    /**
     * Delegates to createRoute so routes built from typed args and from plain strings share one
     * format.
     */
    override fun invoke(navArgs: LegacySizeGuideNavArgs): RouteSpec {
        val sizeGuideBrand = navArgs.sizeGuideBrand
        return createRoute(navArgs.sizeGuideId, navArgs.sizeGuideName, sizeGuideBrand)
    }

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun toString(): String ="LegacySizeGuideDestination"

    override val route: String
        get() = ROUTE
    override val baseRoute: String
        get() = BASE_ROUTE
    /**
     * Uses the default style, unlike the bottom-sheet variant.
     */
    override val style: DestinationStyle
        get() = DestinationStyle.Default.instance

    /**
     * Only sizeGuideBrand uses NavArgumentConfigurator. Its id 0 branch sets NavArgOptional and
     * nullable = true, making it the one argument here allowed to be null.
     */
    override val arguments: List<NamedNavArg>
        get() = listOf(
            navArgument("sizeGuideId", NavArgumentLambdas(28)),
            navArgument("sizeGuideName", NavArgumentLambdas(29)),
            navArgument("sizeGuideBrand", NavArgumentConfigurator(0)),
        )

    /**
     * sizeGuideId and sizeGuideName throw a RuntimeException when missing, while sizeGuideBrand is
     * passed on as it comes, null included.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LegacySizeGuideNavArgs {
        val sizeGuideId = NavArgOptional.instance.getFromHandle(savedStateHandle, "sizeGuideId")
            ?: throw RuntimeException("'sizeGuideId' argument is mandatory, but was not present!")
        val sizeGuideName = NavArgOptional.instance.getFromHandle(savedStateHandle, "sizeGuideName")
            ?: throw RuntimeException("'sizeGuideName' argument is mandatory, but was not present!")
        val sizeGuideBrand = NavArgOptional.instance.getFromHandle(savedStateHandle, "sizeGuideBrand")
        return LegacySizeGuideNavArgs(sizeGuideId, sizeGuideName, sizeGuideBrand)
    }

    /**
     * Mirrors the SavedStateHandle overload for a Bundle, with the same split between mandatory
     * and optional arguments.
     */
    override fun argsFrom(bundle: Bundle?): LegacySizeGuideNavArgs {
        val sizeGuideId = NavArgOptional.instance.getFromBundle("sizeGuideId", bundle)
            ?: throw RuntimeException("'sizeGuideId' argument is mandatory, but was not present!")
        val sizeGuideName = NavArgOptional.instance.getFromBundle("sizeGuideName", bundle)
            ?: throw RuntimeException("'sizeGuideName' argument is mandatory, but was not present!")
        val sizeGuideBrand = NavArgOptional.instance.getFromBundle("sizeGuideBrand", bundle)
        return LegacySizeGuideNavArgs(sizeGuideId, sizeGuideName, sizeGuideBrand)
    }

    /**
     * Reads no navArgs itself. The group opened by startGroup must be closed by endGroup on every
     * path.
     */
    override fun DependencyScope.Content(composer: UiComposer) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startGroup(-1231530379)
        val vm = buildDependencies(composerImpl).require(SizeGuideViewModel::class) as SizeGuideViewModel
        SizeGuideSection(null, vm, composerImpl, 0)
        composerImpl.endGroup(false)
    }
}
