/*
 * Defines the argument-free navigation graph at route "plp/filters", which holds
 * FiltersDestination and FilterOptionsDestination and starts at FiltersDestination. With Unit as
 * its argument type, argsFrom ignores its bundle, and both invoke overloads return the graph
 * object itself as the navigation direction.
 */
package com.ramcosta.composedestinations.generated.plp.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.ur.FilterOptionsDestination
import com.raltevo.android.vhbuildertools.ur.FiltersDestination

@Keep
public data object FiltersGraph : com.raltevo.android.vhbuildertools.ks.BaseNavGraph(), com.raltevo.android.vhbuildertools.ks.SimpleNavGraph<Unit> {

    public override val route: String = "plp/filters"

    public override val baseRoute: String
        get() = route

    public override val destinations: List<com.raltevo.android.vhbuildertools.ks.NavDestination>
        get() = listOf(FiltersDestination, FilterOptionsDestination)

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
        FiltersDestination

    /**
     * Evaluated once when the object is initialised, after startRoute is set, because initialisers
     * run in declaration order.
     */
    public override val defaultStartDirection:
            com.raltevo.android.vhbuildertools.ks.NavDirection =
        com.raltevo.android.vhbuildertools.uiutil.Offsets.startDirection(this)

    public override val defaultStartArgs: Unit
        get() = Unit

    /**
     * The empty body returns Unit whatever the bundle holds, including null.
     */
    public override fun argsFrom(bundle: Bundle?) {}

    /**
     * Returning this type-checks only because the graph object is itself a NavDirection through
     * its supertypes.
     */
    public override fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.NavDirection =
        this

    public fun invoke(): com.raltevo.android.vhbuildertools.ks.NavDirection = this
}
