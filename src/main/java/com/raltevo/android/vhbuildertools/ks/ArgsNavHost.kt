/*
 * Wraps an ArgsNavGraph as the host graph spec that DestinationsNavHost takes, forwarding every
 * member to the graph. Each property is a getter, so every access reads the graph's current value.
 * The default start takes no arguments, so a host that needs arguments passes its own start.
 */
package com.raltevo.android.vhbuildertools.ks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * An ArgsNavGraph as the TypedNavHostGraphSpec a DestinationsNavHost hosts. Its default start has
 * no arguments, so a host passes `start` as the start route with its arguments.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ArgsNavGraph<T>.asNavHostGraph(): TypedNavHostGraphSpec<T> = let { graph ->
    object : TypedNavHostGraphSpec<T> {
        // graph is the captured receiver; inside the object, this is the wrapper itself, so each
        // member names graph explicitly.
        override val route get() = graph.route
        override val baseRoute get() = graph.baseRoute
        override val arguments get() = graph.arguments
        override val deepLinks get() = graph.deepLinks
        override val destinations get() = graph.destinations
        override val nestedNavGraphs get() = graph.nestedNavGraphs
        override val defaultTransitions get() = graph.defaultTransitions
        // The cast checks only that the start route is a TypedRoute; T is erased, so an argument
        // type that does not match fails only where the arguments are used.
        override val startRoute get() = graph.startRoute as TypedRoute<T>
        override val defaultStartDirection get() = graph.defaultStartDirection
        override val defaultStartArgs get() = graph.defaultStartArgs
        override fun argsFrom(bundle: Bundle?) = graph.argsFrom(bundle)
        override fun argsFrom(savedStateHandle: SavedStateHandle) = graph.argsFrom(savedStateHandle)
        // Invoking the wrapper builds the graph's own direction for the given arguments.
        override fun invoke(navArgs: T) = graph(navArgs)
        override fun toString() = graph.toString()
    }
}
