/*
 * Defines the argument-free navigation graph at route "plp/plp", with three destinations,
 * PlpDestination as its entry, and no nested graphs, arguments or deep links. Because its argument
 * type is Unit, reading arguments does nothing, and navigating to it means using the graph object
 * itself as the direction through either invoke overload.
 */
package com.ramcosta.composedestinations.generated.plp.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.ur.PlpDestination
import com.raltevo.android.vhbuildertools.ur.ProductListDestination
import com.raltevo.android.vhbuildertools.ur.SortDestination

@Keep
public data object PlpGraph : com.raltevo.android.vhbuildertools.ks.BaseNavGraph(), com.raltevo.android.vhbuildertools.ks.SimpleNavGraph<Unit> {

    public override val route: String = "plp/plp"

    public override val baseRoute: String
        get() = route

    public override val destinations: List<com.raltevo.android.vhbuildertools.ks.NavDestination>
        get() = listOf(PlpDestination, ProductListDestination, SortDestination)

    public override val nestedNavGraphs: List<com.raltevo.android.vhbuildertools.ks.NestedNavGraph>
        get() = emptyList()

    public override val arguments: List<com.raltevo.android.vhbuildertools.s7.NamedArgument>
        get() = emptyList()

    public override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    public override val defaultTransitions:
            com.raltevo.android.vhbuildertools.cr.NavTransitions
        get() = com.raltevo.android.vhbuildertools.dr.DefaultTransitions

    public override val startRoute: com.raltevo.android.vhbuildertools.ks.NavRoute<*> =
        PlpDestination

    /**
     * Initialised once, in declaration order after startRoute, by passing the graph itself to
     * startDirection.
     */
    public override val defaultStartDirection:
            com.raltevo.android.vhbuildertools.ks.NavDirection =
        com.raltevo.android.vhbuildertools.uiutil.Offsets.startDirection(this)

    public override val defaultStartArgs: Unit
        get() = Unit

    /**
     * Nothing is read from the bundle, and a null bundle is accepted.
     */
    public override fun argsFrom(bundle: Bundle?) {}

    public override fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.NavDirection =
        this

    /**
     * This overload skips the Unit argument and returns the same object as invoke(Unit).
     */
    public fun invoke(): com.raltevo.android.vhbuildertools.ks.NavDirection = this
}
