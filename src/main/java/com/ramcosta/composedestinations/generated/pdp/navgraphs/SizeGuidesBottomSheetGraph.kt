/*
 * Defines the navigation graph at route "pdp/size_guides_bottom_sheet", which groups three
 * destinations with no nested graphs or deep links and starts at LoadingDestination. Argument
 * handling is delegated to that start route. The arguments list and both argsFrom overloads read
 * through startRoute, so swapping the start destination changes what the graph accepts.
 * requireGraphArgs adds a failure path on top of the Bundle overload, while invoke builds a
 * direction from baseRoute alone.
 */
package com.ramcosta.composedestinations.generated.pdp.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.k60.NavArgs
import com.raltevo.android.vhbuildertools.k60.NoArgs
import com.raltevo.android.vhbuildertools.pdp.navigation.LoadingDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuidesDestination

@Keep
public data object SizeGuidesBottomSheetGraph : com.raltevo.android.vhbuildertools.ks.BaseNavGraph(), com.raltevo.android.vhbuildertools.ks.ArgsNavGraph<NavArgs> {

    public override val route: String = "pdp/size_guides_bottom_sheet"

    public override val baseRoute: String
        get() = route

    public override val destinations: List<com.raltevo.android.vhbuildertools.ks.NavDestination>
        get() = listOf(LoadingDestination, SizeGuideDestination, SizeGuidesDestination)

    public override val nestedNavGraphs: List<com.raltevo.android.vhbuildertools.ks.NestedNavGraph>
        get() = emptyList()

    /**
     * Recomputed from startRoute on each access rather than stored, so it always follows the start
     * destination's argument list.
     */
    public override val arguments: List<com.raltevo.android.vhbuildertools.s7.NamedArgument>
        get() = startRoute.arguments

    public override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    public override val defaultTransitions:
            com.raltevo.android.vhbuildertools.cr.NavTransitions
        get() = com.raltevo.android.vhbuildertools.dr.DefaultTransitions

    public override val startRoute: com.raltevo.android.vhbuildertools.ks.ArgsRoute<*> =
        LoadingDestination

    /**
     * Property initialisers run in declaration order, so route and startRoute already hold their
     * values when this object is handed to startDirection.
     */
    public override val defaultStartDirection:
            com.raltevo.android.vhbuildertools.ks.NavDirection =
        com.raltevo.android.vhbuildertools.uiutil.Offsets.startDirection(this)

    public override val defaultStartArgs: NavArgs
        get() = NoArgs

    /**
     * A null from the start route passes through the cast unchanged, while a non-null value that
     * is not a NavArgs throws ClassCastException.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs? =
        startRoute.argsFrom(bundle) as NavArgs?

    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs? =
        startRoute.argsFrom(savedStateHandle) as NavArgs?

    // Fails when the start route's arguments are missing from the bundle
    public override fun requireGraphArgs(bundle: Bundle?): NavArgs =
        argsFrom(bundle) ?: com.raltevo.android.vhbuildertools.uiutil.NavigationUtils.missingGraphArgs(this)

    /**
     * The navArgs parameter is not read, and the direction comes from baseRoute only.
     */
    public override fun invoke(navArgs: NavArgs): com.raltevo.android.vhbuildertools.ks.NavDirection =
        com.raltevo.android.vhbuildertools.uiutil.NavigationUtils.direction(baseRoute)
}
