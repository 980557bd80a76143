package com.raltevo.android.vhbuildertools.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.spec.NavDestinationStyle

/** The style type the legacy size guide destinations name, with its Default reachable through this name. */
abstract class DestinationStyle : NavDestinationStyle() {
    object Default : DestinationStyle() {
        override fun <T> NavGraphBuilder.addComposable(
            destination: TypedDestinationSpec<T>,
            navController: NavHostController,
            dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
            manualComposableCalls: ManualComposableCalls,
        ) = with(NavDestinationStyle.Default) {
            addComposable(destination, navController, dependenciesContainerBuilder, manualComposableCalls)
        }
    }
}
