/*
 * Gives compose-destinations' route spec types short aliases, and f(route) builds a Direction from
 * a plain route string, so f names both the Direction type and that function.
 */
package com.raltevo.android.vhbuildertools.ks

import com.ramcosta.composedestinations.spec.Direction

// compose-destinations' route types under the compiled names of the app's helpers.
typealias f = Direction
typealias h = com.ramcosta.composedestinations.spec.ExternalRoute
typealias l = com.ramcosta.composedestinations.spec.TypedDestinationSpec<*>
typealias m = com.ramcosta.composedestinations.spec.TypedNavGraphSpec<*, *>
typealias n = com.ramcosta.composedestinations.spec.NavGraphSpec
typealias o = com.ramcosta.composedestinations.spec.TypedRoute<*>

fun f(route: String): Direction = Direction(route)
