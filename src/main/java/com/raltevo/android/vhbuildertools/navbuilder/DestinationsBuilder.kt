package com.raltevo.android.vhbuildertools.navbuilder

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// navigation-compose's NavHost builder, and its composable(route) under the name the nav host uses.
typealias DestinationsBuilder = NavGraphBuilder
fun NavGraphBuilder.registerScreen(route: String, content: ComposableLambda) = composable(route) { content(this, it, currentComposer, 0) }
