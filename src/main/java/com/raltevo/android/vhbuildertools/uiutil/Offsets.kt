package com.raltevo.android.vhbuildertools.uiutil

import com.ramcosta.composedestinations.annotation.internal.InternalDestinationsApi
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.defaultStartDirection

object Offsets {
    // compose-destinations' defaultStartDirection(), as the generated graphs call it.
    @OptIn(InternalDestinationsApi::class)
    fun <T> startDirectionOf(graph: TypedNavHostGraphSpec<T>): Direction = graph.defaultStartDirection()

    // The same, under the name the plp graphs call.
    fun <T> startDirection(graph: TypedNavHostGraphSpec<T>): Direction = startDirectionOf(graph)

    // A graph with arguments starts at its start route's base route.
    fun startDirection(graph: com.raltevo.android.vhbuildertools.ks.ArgsNavGraph<*>): Direction =
        Direction(graph.startRoute.baseRoute)

    // The same, under the name the legacy size guides graph calls.
    fun startDirectionOf(graph: com.raltevo.android.vhbuildertools.ks.ArgsNavGraph<*>): Direction = startDirection(graph)

    // Compose's Path() and Offset(x, y), as the shimmer node calls them.
    fun newPath() = androidx.compose.ui.graphics.Path()

    fun offset(x: Float, y: Float) = androidx.compose.ui.geometry.Offset(x, y)
}
