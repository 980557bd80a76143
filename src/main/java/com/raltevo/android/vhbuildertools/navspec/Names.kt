package com.raltevo.android.vhbuildertools.navspec

// The compose-destinations 2.x spec types under the names the generated graphs use.
typealias NavGraphBase = com.ramcosta.composedestinations.spec.BaseRoute
typealias NavGraphInterface = com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
typealias NavDestination = com.ramcosta.composedestinations.spec.DestinationSpec
typealias NestedNavGraph = com.ramcosta.composedestinations.spec.NavGraphSpec
typealias StartRoute = com.ramcosta.composedestinations.spec.TypedRoute<Unit>
typealias StartDirection = com.ramcosta.composedestinations.spec.Direction
