/*
 * Registers a destination as a bottom-sheet entry in the navigation graph, so navigating to its
 * route shows its content in a sheet rather than as a full screen. The typealias gives the same
 * object a second name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialNavigationApi::class)

package com.raltevo.android.vhbuildertools.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * A destination shown in a bottom sheet: accompanist's bottom-sheet navigator, which the host's
 * nav controller carries, shows its content.
 */
object BottomSheetStyle : com.raltevo.android.vhbuildertools.destinations.DestinationStyle() {
    override fun <T> NavGraphBuilder.addComposable(
        destination: TypedDestinationSpec<T>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls,
    ) {
        // The route, arguments and deep links pass through unchanged, so the destination is
        // reached the same ways it would be as a screen.
        bottomSheet(destination.route, destination.arguments, destination.deepLinks) { entry ->
            val scope = remember(entry) {
                DestinationScopeImpl.Default(destination, entry, navController, dependenciesContainerBuilder)
            }
            // with brings the destination in as receiver, so its Content can be called on the
            // scope.
            with(destination) { scope.Content() }
        }
    }
}

typealias BottomSheetType = BottomSheetStyle
