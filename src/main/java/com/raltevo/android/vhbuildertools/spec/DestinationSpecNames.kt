package com.raltevo.android.vhbuildertools.spec

import com.ramcosta.composedestinations.spec.DestinationStyle as LibraryDestinationStyle

// compose-destinations 2.x spec types under the names the size guide and colour sheets use.
typealias DestinationSpecBase = com.ramcosta.composedestinations.spec.BaseRoute
typealias NavDirection = com.ramcosta.composedestinations.spec.Direction
typealias RouteDirection = com.ramcosta.composedestinations.spec.Direction

fun RouteDirection(route: String): RouteDirection = com.ramcosta.composedestinations.spec.Direction(route)

/** TypedDestinationSpec whose style is named destination. */
interface TypedDestinationSpec<T> : com.ramcosta.composedestinations.spec.TypedDestinationSpec<T> {
    val destination: LibraryDestinationStyle
    override val style: LibraryDestinationStyle get() = destination
}

/** The style type these destinations name, with its Default style reachable through this name. */
abstract class NavDestinationStyle : DestinationStyle() {
    object Default : NavDestinationStyle()
}
