package com.raltevo.android.vhbuildertools.spec

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

// The compose-destinations 2.x spec types under the names the product page's destinations use.
typealias BaseDestination = com.ramcosta.composedestinations.spec.BaseRoute
typealias TypedDestination<T> = com.ramcosta.composedestinations.spec.TypedDestinationSpec<T>
typealias Direction = com.ramcosta.composedestinations.spec.Direction

fun DirectionImpl(route: String): Direction = com.ramcosta.composedestinations.spec.Direction(route)

/** compose-destinations' DestinationStyle, with its Default style reachable through this name. */
abstract class DestinationStyle : com.ramcosta.composedestinations.spec.DestinationStyle() {
    companion object {
        /** Default, as the product page's destinations name it. */
        val b: DestinationStyle get() = Default
    }

    /** Shown as the library's Default style shows it, unless a style (a bottom sheet) overrides it. */
    override fun <T> NavGraphBuilder.addComposable(
        destination: TypedDestinationSpec<T>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls,
    ) = with(com.ramcosta.composedestinations.spec.DestinationStyle.Default) {
        addComposable(destination, navController, dependenciesContainerBuilder, manualComposableCalls)
    }

    object Default : DestinationStyle()
}
