package com.raltevo.android.vhbuildertools.navextensions

import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import com.raltevo.android.vhbuildertools.navbuilder.registerScreen

// navigation-compose's composable(route), under the second name the nav host uses.
fun NavGraphBuilder.registerDestination(route: String, content: ComposableLambda) = registerScreen(route, content)
