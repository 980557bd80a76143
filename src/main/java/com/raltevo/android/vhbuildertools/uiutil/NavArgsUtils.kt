/*
 * Forwards argument reads for navigation graphs to the graph spec's own argsFrom or
 * requireGraphArgs. Where a back-stack entry is given, its arguments Bundle is taken out first.
 */
package com.raltevo.android.vhbuildertools.uiutil

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.raltevo.android.vhbuildertools.ks.ArgsNavGraph

/**
 * The bodies compose-destinations gives a graph without arguments (the interfaces' defaults), as the
 * generated graphs call them.
 */
object NavArgsUtils {
    /**
     * Gives Unit and never reads the handle.
     */
    fun directionArgsFromSavedState(savedStateHandle: SavedStateHandle) = Unit

    /**
     * The entry's arguments Bundle may be null, and it is handed to argsFrom as it is.
     */
    fun directionArgsFromBackStackEntry(graph: DirectionNavHostGraphSpec, navBackStackEntry: NavBackStackEntry) =
        graph.argsFrom(navBackStackEntry.arguments)

    fun requireDirectionArgsFromBundle(graph: DirectionNavHostGraphSpec, bundle: Bundle?) = graph.argsFrom(bundle)

    /**
     * Unlike the Bundle overloads, this passes the SavedStateHandle itself to argsFrom.
     */
    fun requireDirectionArgsFromSavedState(graph: DirectionNavHostGraphSpec, savedStateHandle: SavedStateHandle) =
        graph.argsFrom(savedStateHandle)

    /**
     * Of the Direction overloads, this is the one that calls requireGraphArgs rather than
     * argsFrom.
     */
    fun requireDirectionArgsFromBackStackEntry(graph: DirectionNavHostGraphSpec, navBackStackEntry: NavBackStackEntry) =
        graph.requireGraphArgs(navBackStackEntry.arguments)

    // The same for a graph typed by its start route's arguments.
    fun argsFromBackStackEntry(graph: ArgsNavGraph<*>, navBackStackEntry: NavBackStackEntry) = graph.argsFrom(navBackStackEntry.arguments)

    /**
     * Reads from the SavedStateHandle through argsFrom, like its Direction counterpart.
     */
    fun requireArgsFromSavedState(graph: ArgsNavGraph<*>, savedStateHandle: SavedStateHandle) = graph.argsFrom(savedStateHandle)

    /**
     * Calls requireGraphArgs on the entry's nullable arguments Bundle.
     */
    fun requireArgsFromBackStackEntry(graph: ArgsNavGraph<*>, navBackStackEntry: NavBackStackEntry) =
        graph.requireGraphArgs(navBackStackEntry.arguments)
}
