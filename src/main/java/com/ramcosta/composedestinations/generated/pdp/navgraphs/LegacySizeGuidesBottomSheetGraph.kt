/*
 * Describes a navigation graph of size-guide bottom sheets that needs SizeGuidesArgs to open.
 * Unlike the argument-free graphs, it takes its argument list and Bundle and SavedStateHandle
 * parsing from its start route, LegacySizeGuidesBottomSheetDestination, and casts the results to
 * SizeGuidesArgs. The argsFrom overloads may return null. The requireGraphArgs overloads must
 * produce a value, either through NavArgsUtils or by falling back to
 * AndroidUiUtils.throwMissingArgs. defaultStartArgs supplies DefaultSizeGuidesArgs.
 */
package com.ramcosta.composedestinations.generated.pdp.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.uiutil.AndroidUiUtils
import com.raltevo.android.vhbuildertools.uiutil.NavArgsUtils
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.navspec.NavGraphBase
import com.raltevo.android.vhbuildertools.navspec.TypedNavGraphInterface
import com.raltevo.android.vhbuildertools.navspec.NavDestination
import com.raltevo.android.vhbuildertools.navspec.NestedNavGraph
import com.raltevo.android.vhbuildertools.navspec.StartRoute
import com.raltevo.android.vhbuildertools.navspec.StartDirection
import com.raltevo.android.vhbuildertools.defaulttransitions.DefaultTransitions
import com.raltevo.android.vhbuildertools.transitions.Transitions
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesArgs
import com.raltevo.android.vhbuildertools.sizeguidesdefaults.DefaultSizeGuidesArgs
import com.raltevo.android.vhbuildertools.pdp.LegacySizeGuidesBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuideDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuidesDestination
import com.raltevo.android.vhbuildertools.navargument.NavArgument

@Keep
public object LegacySizeGuidesBottomSheetGraph : NavGraphBase(), TypedNavGraphInterface {
  public override val baseRoute: String
    get() = route

  /**
   * Typed as ArgsRoute<*>, so the arguments it returns are not known as SizeGuidesArgs at compile
   * time; the casts below supply that type.
   */
  public override val startRoute: com.raltevo.android.vhbuildertools.ks.ArgsRoute<*> = LegacySizeGuidesBottomSheetDestination

  public override val destinations: List<NavDestination>
    get() = listOf(
        LegacySizeGuidesBottomSheetDestination,
        LegacySizeGuideDestination,
        LegacySizeGuidesDestination,
    )

  public override val nestedNavGraphs: List<NestedNavGraph>
    get() = emptyList()

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  public override val defaultTransitions: Transitions = DefaultTransitions

  /**
   * Default arguments for the start, of the same SizeGuidesArgs type that the lookups below
   * return.
   */
  public override val defaultStartArgs: SizeGuidesArgs = DefaultSizeGuidesArgs

  /**
   * Runs before route is assigned below, since object properties initialise in declaration order.
   */
  public override val defaultStartDirection: StartDirection = Offsets.startDirectionOf(this)

  public override val route: String = "pdp/legacy_size_guides_bottom_sheet"

  // The graph's arguments are those of its start route.
  public override val arguments: List<NavArgument>
    get() = startRoute.arguments

  /**
   * A null result passes through this nullable cast; a non-null value of another type makes it
   * throw ClassCastException, and the same holds for the two argsFrom overloads below.
   */
  public override fun argsFrom(bundle: Bundle?): SizeGuidesArgs? =
      startRoute.argsFrom(bundle) as SizeGuidesArgs?

  public override fun argsFrom(savedStateHandle: SavedStateHandle): SizeGuidesArgs? =
      startRoute.argsFrom(savedStateHandle) as SizeGuidesArgs?

  public override fun argsFrom(navBackStackEntry: NavBackStackEntry): SizeGuidesArgs? =
      NavArgsUtils.argsFromBackStackEntry(this, navBackStackEntry) as SizeGuidesArgs?

  public override fun requireGraphArgs(bundle: Bundle?): SizeGuidesArgs =
      argsFrom(bundle) ?: AndroidUiUtils.throwMissingArgs(this)

  /**
   * Unlike the Bundle overload just above, which checks for null itself, this leaves the check to
   * NavArgsUtils; the non-null cast throws if that call yields null or another type.
   */
  public override fun requireGraphArgs(savedStateHandle: SavedStateHandle): SizeGuidesArgs =
      NavArgsUtils.requireArgsFromSavedState(this, savedStateHandle) as SizeGuidesArgs

  public override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry): SizeGuidesArgs =
      NavArgsUtils.requireArgsFromBackStackEntry(this, navBackStackEntry) as SizeGuidesArgs

  public override fun invoke(navArgs: SizeGuidesArgs): StartDirection =
      AndroidUiUtils.directionOf(baseRoute)

  public override fun toString(): String = "LegacySizeGuidesBottomSheetGraph"
}
