package com.raltevo.android.vhbuildertools.ks

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec

// The compose-destinations 2.x spec types under the names the credit graphs use (l, m, n, o are in
// Names.kt).
typealias a = com.ramcosta.composedestinations.spec.BaseRoute
typealias e = Direction
typealias g = DirectionGraph

/**
 * A graph without arguments that is its own direction: DirectionNavHostGraphSpec without the
 * invoke() that the graph declares again.
 */
interface DirectionGraph : TypedNavHostGraphSpec<Unit>, Direction {
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
