/*
 * Defines a default-style navigation destination for a size guide. The guide is identified by id
 * and name as path segments, plus an optional brand as a query parameter. To build the route,
 * buildRoute serialises every value through NavArgOptional, passing each argument name along, and
 * both argsFrom overloads read them back the same way. The id and name throw when absent, while
 * the brand may be null. Unlike the other destinations here, the args type is SizeGuideNavArgs
 * from the sizeguide package, and destination is a getter returning NavDestinationStyle.Default
 * rather than a stored bottom-sheet style.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.navigation.navArgument
import com.raltevo.android.vhbuildertools.navtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.navtypes.NavArgOptional
import com.raltevo.android.vhbuildertools.destinationscope.ArgsRequest
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideNavArgs
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideScreen
import com.raltevo.android.vhbuildertools.spec.DestinationSpecBase
import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle
import com.raltevo.android.vhbuildertools.spec.NavDirection
import com.raltevo.android.vhbuildertools.spec.RouteDirection
import com.raltevo.android.vhbuildertools.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.ui.rememberResultBackNavigator

object SizeGuideDestination : DestinationSpecBase(), TypedDestinationSpec<SizeGuideNavArgs> {
    override val baseRoute: String = "pdp/size_guide"
    /**
     * Id and name are path segments, while brand sits after ? as the query parameter
     * sizeGuideBrand, the only one marked nullable in arguments.
     */
    override val route: String = "pdp/size_guide/{sizeGuideId}/{sizeGuideName}?sizeGuideBrand={sizeGuideBrand}"
    override val destination: NavDestinationStyle
        get() = NavDestinationStyle.Default

    override fun invoke(
        navArgs: SizeGuideNavArgs
    ): NavDirection = buildRoute(
        sizeGuideId = navArgs.sizeGuideId,
        sizeGuideName = navArgs.sizeGuideName,
        sizeGuideBrand = navArgs.sizeGuideBrand
    )

    /**
     * SizeGuideNavArgs is built positionally, so the reads must stay in its parameter order of id,
     * name, brand; only the brand read has no throw and may stay null.
     */
    override fun argsFrom(bundle: Bundle?): SizeGuideNavArgs = SizeGuideNavArgs(
        NavArgOptional.fromBundle("sizeGuideId", bundle)
            ?: throw RuntimeException("'sizeGuideId' argument is mandatory, but was not present!"),
        NavArgOptional.fromBundle("sizeGuideName", bundle)
            ?: throw RuntimeException("'sizeGuideName' argument is mandatory, but was not present!"),
        NavArgOptional.fromBundle("sizeGuideBrand", bundle)
    )

    /**
     * Mirrors the Bundle overload through NavArgOptional.fromSavedStateHandle, keeping the same
     * required and optional split.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SizeGuideNavArgs = SizeGuideNavArgs(
        NavArgOptional.fromSavedStateHandle(savedStateHandle, "sizeGuideId")
            ?: throw RuntimeException("'sizeGuideId' argument is mandatory, but was not present!"),
        NavArgOptional.fromSavedStateHandle(savedStateHandle, "sizeGuideName")
            ?: throw RuntimeException("'sizeGuideName' argument is mandatory, but was not present!"),
        NavArgOptional.fromSavedStateHandle(savedStateHandle, "sizeGuideBrand")
    )

    fun buildRoute(
        sizeGuideId: String,
        sizeGuideName: String,
        sizeGuideBrand: String?
    ): RouteDirection {
        // NavArgOptional.serializeValue takes the argument name as well as the value, so each call
        // must use the same name as the matching placeholder in route.
        val sizeGuideIdArg = NavArgOptional.serializeValue("sizeGuideId", sizeGuideId)
        val sizeGuideNameArg = NavArgOptional.serializeValue("sizeGuideName", sizeGuideName)
        // sizeGuideBrand may be null, and whatever serializeValue returns for it is appended after
        // the literal sizeGuideBrand=, so the built route always contains that query key.
        val sizeGuideBrandArg = NavArgOptional.serializeValue("sizeGuideBrand", sizeGuideBrand)
        return RouteDirection("$baseRoute/$sizeGuideIdArg/$sizeGuideNameArg?sizeGuideBrand=$sizeGuideBrandArg")
    }

    override val arguments
        get() = listOf(
            navArgument("sizeGuideId") { type = NavArgOptional },
            navArgument("sizeGuideName") { type = NavArgOptional },
            navArgument("sizeGuideBrand") {
                type = NavArgOptional
                // Set only for the brand, matching the only nullable parameter of buildRoute and
                // the only argsFrom read without a throw.
                nullable = true
            }
        )

    override val deepLinks: List<Nothing>
        get() = emptyList()

    @Composable
    override fun ArgsRequest<SizeGuideNavArgs>.Content() {
        // The result back-navigator is typed by BooleanNavType, so this screen sends a Boolean
        // back to the screen that opened it.
        SizeGuideScreen(
            null,
            rememberResultBackNavigator(this, BooleanNavType)
        )
    }

    override fun toString(): String = "SizeGuideDestination"
}
