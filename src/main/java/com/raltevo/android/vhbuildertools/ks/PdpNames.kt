package com.raltevo.android.vhbuildertools.ks

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

// The product page's destinations in their compiled names: the style type (its Default is c.b),
// and a TypedDestinationSpec whose content is a() and whose style is b().
typealias c = com.raltevo.android.vhbuildertools.spec.DestinationStyle

interface k<T> : TypedDestinationSpec<T> {
    @Composable
    fun com.raltevo.android.vhbuildertools.js.b<T>.a()

    fun b(): c

    override val style: DestinationStyle get() = b()

    @Composable
    override fun DestinationScope<T>.Content() = a()
}

// The size guides sheet graph's start route, which takes arguments.
typealias ArgsRoute<T> = com.ramcosta.composedestinations.spec.TypedRoute<T>

/** A graph whose arguments are its start route's (TypedRoute's members; that interface is sealed). */
interface ArgsNavGraph<T> {
    val route: String
    val baseRoute: String
    val arguments: List<androidx.navigation.NamedNavArgument>
    val deepLinks: List<androidx.navigation.NavDeepLink>
    val destinations: List<NavDestination>
    val nestedNavGraphs: List<NestedNavGraph>
    val defaultTransitions: com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
    val startRoute: ArgsRoute<*>
    val defaultStartDirection: com.ramcosta.composedestinations.spec.Direction
    val defaultStartArgs: T
    fun argsFrom(bundle: android.os.Bundle?): T
    fun argsFrom(savedStateHandle: androidx.lifecycle.SavedStateHandle): T
    fun requireGraphArgs(bundle: android.os.Bundle?): T
    operator fun invoke(navArgs: T): com.ramcosta.composedestinations.spec.Direction
}
