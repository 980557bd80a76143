package com.raltevo.android.vhbuildertools.destinations

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

// compose-destinations 2.x spec types under the names the product page's destinations use.
typealias BaseDestination = com.ramcosta.composedestinations.spec.BaseRoute
typealias NavDirection = Direction
typealias RouteSpec = Direction
typealias StringRouteSpec = Direction

fun RouteSpec(route: String): Direction = Direction(route)

/** TypedDestinationSpec whose style is named destinationType. */
interface ComposableDestination<T> : TypedDestinationSpec<T> {
    val destinationType: DestinationStyle
    override val style: DestinationStyle get() = destinationType
}

object DestinationTransition {
    val Default = DestinationStyle.Default
}

typealias DestinationBase = com.ramcosta.composedestinations.spec.BaseRoute
