/*
 * Describes the product detail navigation graph as a singleton: a fixed route, the product screen
 * it opens on, the fourteen screens and bottom sheets it holds, and its default transitions. It
 * declares no arguments, deep links or child graphs. Navigation code reads these properties to
 * build the graph, and invoke returns the object itself as the StartDirection. Argument lookups
 * yield Unit: the Bundle overload does so directly, and the rest pass the call to NavArgsUtils,
 * with the graph as the first argument in every case except the SavedStateHandle overload of
 * argsFrom.
 */
package com.ramcosta.composedestinations.generated.pdp.navgraphs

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
import com.raltevo.android.vhbuildertools.defaulttransitions.DefaultTransitions
import com.raltevo.android.vhbuildertools.transitions.Transitions
import com.raltevo.android.vhbuildertools.pdp.navigation.PdpScreenDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.PdpProductDetailsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ColourBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.FullSingleReviewBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacyReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReadAllReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewSortBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacySizeGuideBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.NonComposeSizeGuideBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ImageGalleryDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.RecommendedPdpBottomSheetDestination
import com.raltevo.android.vhbuildertools.navargument.NavArgument
import kotlin.Unit

@Keep
public object PdpGraph : NavGraphBase(), NavGraphInterface {
  /**
   * Re-read from route on each access, so the two cannot drift apart.
   */
  public override val baseRoute: String
    get() = route

  /**
   * The start screen is PdpScreenDestination, also the first of the fourteen destinations.
   */
  public override val startRoute: StartRoute = PdpScreenDestination

  /**
   * Each read builds a new list of fourteen entries, one for every screen and bottom sheet this
   * graph registers. A screen missing from this list is not part of the graph even if it is
   * imported above.
   */
  public override val destinations: List<NavDestination>
    get() = listOf(
        PdpScreenDestination,
        PdpProductDetailsBottomSheetDestination,
        ColourBottomSheetDestination,
        FullSingleReviewBottomSheetDestination,
        LegacyReviewsBottomSheetDestination,
        ReadAllReviewsBottomSheetDestination,
        ReviewSortBottomSheetDestination,
        ReviewsBottomSheetDestination,
        SizeBottomSheetDestination,
        SizeGuideBottomSheetDestination,
        LegacySizeGuideBottomSheetDestination,
        NonComposeSizeGuideBottomSheetDestination,
        ImageGalleryDestination,
        RecommendedPdpBottomSheetDestination,
    )

  /**
   * No child graphs are declared, so LegacySizeGuidesBottomSheetGraph, though it is in the same
   * package, is not attached to this graph through this property.
   */
  public override val nestedNavGraphs: List<NestedNavGraph>
    get() = emptyList()

  public override val deepLinks: List<NavDeepLink>
    get() = emptyList()

  public override val defaultTransitions: Transitions = DefaultTransitions

  /**
   * Computed while the object initialises, before route below has its value; reordering these
   * declarations changes what startDirectionOf can read from this object.
   */
  public override val defaultStartDirection: StartDirection = Offsets.startDirectionOf(this)

  public override val route: String = "pdp/pdp"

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
   * The object serves as its own StartDirection; the Unit argument adds nothing, which matches the
   * overload with no argument.
   */
  public override fun invoke(navArgs: Unit): StartDirection = this

  public override fun invoke(): StartDirection = this

  public override fun toString(): String = "PdpGraph"
}
