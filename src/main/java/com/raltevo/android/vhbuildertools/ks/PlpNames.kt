package com.raltevo.android.vhbuildertools.ks

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction

// The compose-destinations 2.x spec types under the names the plp graphs use.
typealias SimpleNavGraph<T> = com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec<T>
typealias NavDestination = com.ramcosta.composedestinations.spec.DestinationSpec
typealias NestedNavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec
// The graphs' start routes take no arguments, so the star they write stands for Unit.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias NavRoute<T> = com.ramcosta.composedestinations.spec.TypedRoute<Unit>
typealias NavDirection = Direction

/**
 * The base of a graph without arguments that is its own direction. It takes DirectionNavHostGraphSpec's
 * place (whose invoke() the graphs declare again), with the one member that spec gave them.
 */
abstract class BaseNavGraph : BaseRoute(), Direction {
    fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
