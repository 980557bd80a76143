package com.raltevo.android.vhbuildertools.ks

import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction

// The compose-destinations 2.x spec types under the names the plp graphs use.
// The plp graphs take no arguments: DirectionGraph (in CreditNames.kt) reads them as Unit.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SimpleNavGraph<T> = DirectionGraph
typealias NavDestination = com.ramcosta.composedestinations.spec.DestinationSpec
typealias NestedNavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec
// The graphs' start routes take no arguments, so the star they write stands for Unit.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias NavRoute<T> = com.ramcosta.composedestinations.spec.TypedRoute<Unit>
typealias NavDirection = Direction

/** The base of a graph that is its own direction. */
abstract class BaseNavGraph : BaseRoute(), Direction
