package com.raltevo.android.vhbuildertools.destination

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.raltevo.android.vhbuildertools.scope.ArgsRequest

typealias BaseDestination = com.ramcosta.composedestinations.spec.BaseRoute
typealias DestinationDeepLink = NavDeepLink
typealias NavDirection = Direction
typealias RouteDirection = Direction

/** A composer-form destination's style, as the library's; only the plain screen is written. */
abstract class ScreenStyle(val destinationStyle: DestinationStyle) {
    object Default : ScreenStyle(DestinationStyle.Default) {
        val instance get() = this
    }
}

/**
 * A destination written in the composer form: its content takes the composer, and its args come
 * from a Bundle that is never null. ScreenDestinationSpec makes it the library's destination for a graph.
 */
interface ScreenDestination {
    val route: String
    val baseRoute: String
    val arguments: List<NamedNavArgument>
    val deepLinks: List<NavDeepLink>
    fun argsFrom(savedStateHandle: SavedStateHandle): Any
    fun argsFrom(bundle: Bundle): Any
    operator fun invoke(navArgs: Any): Direction
    fun style(): ScreenStyle
    fun content(scope: ArgsRequest, composer: Composer)
}

/**
 * compose-destinations' destination spec for a [ScreenDestination]; the graph's host gives the
 * view model owner as a dependency.
 */
class ScreenDestinationSpec(private val screen: ScreenDestination) : TypedDestinationSpec<Any> {
    override val route get() = screen.route
    override val baseRoute get() = screen.baseRoute
    override val arguments get() = screen.arguments
    override val deepLinks get() = screen.deepLinks
    override val style get() = screen.style().destinationStyle
    override fun invoke(navArgs: Any) = screen(navArgs)
    override fun argsFrom(bundle: Bundle?) = screen.argsFrom(bundle ?: Bundle())
    override fun argsFrom(savedStateHandle: SavedStateHandle) = screen.argsFrom(savedStateHandle)

    @Composable
    override fun DestinationScope<Any>.Content() {
        screen.content(ArgsRequest(this, buildDependencies().require()), currentComposer)
    }

    override fun toString() = screen.toString()
}
