package com.raltevo.android.vhbuildertools.spec

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.scope.ArgsRequest

// The compose-destinations 2.x spec types under the names the product page's sheets use.
typealias DestinationStyling = com.ramcosta.composedestinations.spec.DestinationStyle
typealias DirectionImpl = com.ramcosta.composedestinations.spec.Direction
typealias SimpleRouteDirection = com.ramcosta.composedestinations.spec.Direction

/** A destination with a route pattern. */
interface RoutedDestination {
    val route: String
}

/** A destination whose content reads its arguments from the scope's ArgsRequest. */
abstract class NavArgsDestination<T> : com.ramcosta.composedestinations.spec.BaseRoute(),
    com.ramcosta.composedestinations.spec.TypedDestinationSpec<T> {
    @Composable
    abstract fun ArgsRequest.Content()

    @Composable
    override fun DestinationScope<T>.Content() = ArgsRequest(this, navBackStackEntry).Content()
}
