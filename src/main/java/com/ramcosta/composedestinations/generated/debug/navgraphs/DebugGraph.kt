/*
 * Describes the debug navigation graph as one singleton object: a fixed route, a start screen, the
 * two screens it holds and the transitions they default to, with no arguments, deep links or child
 * graphs. Navigation code reads these properties to register the graph, and calls invoke to get
 * the graph back as the StartDirection to navigate to. Argument lookups carry no data here: each
 * either returns Unit or passes the call to NavArgsUtils.
 */
package com.ramcosta.composedestinations.generated.debug.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.uiutil.NavArgsUtils
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.navspec.NavGraphBase
import com.raltevo.android.vhbuildertools.navspec.NavGraphInterface
import com.raltevo.android.vhbuildertools.navspec.NavDestination
import com.raltevo.android.vhbuildertools.navspec.NestedNavGraph
import com.raltevo.android.vhbuildertools.navspec.StartRoute
import com.raltevo.android.vhbuildertools.navspec.StartDirection
import com.raltevo.android.vhbuildertools.debug.DebugScreenDestination
import com.raltevo.android.vhbuildertools.debug.DebugBottomSheetDestination
import com.raltevo.android.vhbuildertools.defaulttransitions.DefaultTransitions
import com.raltevo.android.vhbuildertools.transitions.Transitions
import com.raltevo.android.vhbuildertools.navargument.NavArgument
import kotlin.Unit

@Keep
public object DebugGraph : NavGraphBase(), NavGraphInterface {
  /**
   * A getter, so it is read on each access and always matches route, which is assigned further
   * down.
   */
  public override val baseRoute: String
    get() = route

  /**
   * The start screen is also the first entry in destinations.
   */
  public override val startRoute: StartRoute = DebugScreenDestination

  /**
   * The getter builds a new list on every read, so callers must not rely on getting the same
   * instance twice.
   */
  public override val destinations: List<NavDestination>
    get() = listOf(DebugScreenDestination, DebugBottomSheetDestination)

  public override val nestedNavGraphs: List<NestedNavGraph>
    get() = emptyList()

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  public override val defaultTransitions: Transitions = DefaultTransitions

  /**
   * Object properties initialise in declaration order, so this runs before route below is
   * assigned; moving these declarations changes what startDirectionOf sees of this object.
   */
  public override val defaultStartDirection: StartDirection = Offsets.startDirectionOf(this)

  public override val route: String = "debug/debug"

  public override val arguments: List<NavArgument>
    get() = emptyList()

  public override val defaultStartArgs: Unit
    get() = Unit

  // The graph takes no arguments, so every lookup yields Unit.
  public override fun argsFrom(bundle: Bundle?): Unit = Unit

  public override fun argsFrom(savedStateHandle: SavedStateHandle): Unit =
      NavArgsUtils.directionArgsFromSavedState(savedStateHandle)

  public override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit =
      NavArgsUtils.directionArgsFromBackStackEntry(this, navBackStackEntry)

  public override fun requireGraphArgs(bundle: Bundle?): Unit =
      NavArgsUtils.requireDirectionArgsFromBundle(this, bundle)

  public override fun requireGraphArgs(savedStateHandle: SavedStateHandle): Unit =
      NavArgsUtils.requireDirectionArgsFromSavedState(this, savedStateHandle)

  public override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): Unit =
      NavArgsUtils.requireDirectionArgsFromBackStackEntry(this, navBackStackEntry)

  /**
   * The graph is itself the StartDirection, and the Unit argument carries nothing, so both invoke
   * overloads give the same result.
   */
  public override fun invoke(navArgs: Unit): StartDirection = this

  public override fun invoke(): StartDirection = this

  public override fun toString(): String = "DebugGraph"
}
