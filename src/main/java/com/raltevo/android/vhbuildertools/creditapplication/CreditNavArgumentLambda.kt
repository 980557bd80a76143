/*
 * Packs many small one-argument functions into one class, where the index given at construction
 * picks which branch invoke runs. Some branches set the nav type on a NavArgumentBuilder, some
 * configure pop-up navigation, some tear down or convert map objects, and some filter coroutine
 * context elements or transform strings. Branches that produce a value return it directly; all
 * others fall through to return Unit.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgBoolean
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgString
import com.raltevo.android.vhbuildertools.lambdas2.CheckoutNavigation
import com.raltevo.android.vhbuildertools.maps.MapCameraPositions
import com.raltevo.android.vhbuildertools.maps.MapMarkerCoroutine
import com.raltevo.android.vhbuildertools.maps.MapTagData
import com.raltevo.android.vhbuildertools.navbuilder.PopUpToBuilder
import com.raltevo.android.vhbuildertools.navigator.NavigateBuilder
import com.raltevo.android.vhbuildertools.navtype.BooleanNavType
import com.raltevo.android.vhbuildertools.navtype.NavArgDefault
import com.raltevo.android.vhbuildertools.navtype.NavArgOptional
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacyLoadingDestination
import com.raltevo.android.vhbuildertools.product.ProductEvent
import com.raltevo.android.vhbuildertools.progress.ProgressTracker
import com.raltevo.android.vhbuildertools.routes.NavArgTypeIds
import com.raltevo.android.vhbuildertools.routes.NavArgTypeObjects
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Each switch index selects the body of one lambda.
public class CreditNavArgumentLambda(public val switchIndex: Int) :
    Function1<Any?, Any?> {
  /**
   * Each branch first casts p1 to the type it expects, so the caller must pass that type for the
   * chosen index or the cast throws ClassCastException.
   */
  public override operator fun invoke(p1: Any?): Any? {
    when(switchIndex) {
      0 -> {
        p1 as NavArgumentBuilder
        with(CreditApplicationStepTwoScreenDestination) {
          p1.type = NavArgOptional.instance
        }
      }
      1 -> {
        // customerAddress gets NavArgBoolean, the same type the step two destination uses to
        // decode and serialize the address.
        p1 as NavArgumentBuilder
        with(CreditApplicationStepTwoScreenDestination) {
          p1.type = NavArgBoolean.instance
        }
      }
      2 -> {
        p1 as NavArgumentBuilder
        with(CreditApplicationStepTwoScreenDestination) {
          p1.type = NavArgString.instance
        }
      }
      3 -> {
        p1 as NavArgumentBuilder
        with(ArgTypeCatalog.instance) {
          p1.type = NavArgDefault.instance
        }
      }
      // Indices 4 and 5 pop back to LegacyLoadingDestination. Their nested lambdas, 6 and 7, make
      // that pop inclusive.
      4 -> {
        p1 as NavigateBuilder
        p1.popUpTo(LegacyLoadingDestination.instance, CreditNavArgumentLambda(6))
      }
      5 -> {
        p1 as NavigateBuilder
        p1.popUpTo(LegacyLoadingDestination.instance, CreditNavArgumentLambda(7))
      }
      6 -> {
        p1 as PopUpToBuilder
        p1.inclusive = true
      }
      7 -> {
        p1 as PopUpToBuilder
        p1.inclusive = true
      }
      8 -> {
        p1 as ProductEvent
        val count = ProgressTracker.count
      }
      9 -> {
        p1 as ProductEvent
        val count = ProgressTracker.count
      }
      10 -> {
        // Returns the converted position rather than Unit.
        p1 as CameraPosition
        return MapCameraPositions.fromCameraPosition(p1)
      }
      11 -> {
        p1 as MapView
      }
      12 -> {
        // Precondition: the view's tag must hold MapTagData. After this branch clears the tag, a
        // second call on the same view fails the cast.
        p1 as MapView
        (p1.tag as MapTagData).let {
          p1.context.unregisterComponentCallbacks(it.componentCallbacks)
          val lifecycleRegistry = it.lifecycleRegistry
          // The state check leaves a registry that never moved past INITIALIZED in place, rather
          // than moving it to DESTROYED.
          if (lifecycleRegistry.currentState > Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
          }
          // Clearing the tag drops the view's reference to the torn-down tag data.
          p1.tag = null
        }
      }
      13 -> {
        p1 as Marker
        // Returns false rather than Unit for a marker.
        return false
      }
      14 -> {
        p1 as Marker
      }
      15 -> {
        p1 as Marker
      }
      16 -> {
        p1 as Marker
      }
      17 -> {
        p1 as LatLng
        return MapMarkerCoroutine.fromLatLng(p1)
      }
      18 -> {
        p1 as PointOfInterest
      }
      19 -> {
        p1 as CoroutineContext.Element
        // as? returns null when the element is not a CoroutineDispatcher, rather than throwing.
        return p1 as? CoroutineDispatcher
      }
      20 -> {
        p1 as CoroutineContext.Element
        // Same pattern as index 19, narrowed to ExecutorCoroutineDispatcher.
        return p1 as? ExecutorCoroutineDispatcher
      }
      21 -> {
        p1 as String
        // For example, "  ab " becomes "ab".
        return p1.trim()
      }
      22 -> {
        // Works on any value, including null, which gives the text "null".
        return p1.toString()
      }
      23 -> {
        p1 as NavArgumentBuilder
        with(NavArgTypeIds.instance) {
          p1.type = NavArgOptional.instance
        }
      }
      24 -> {
        p1 as NavArgumentBuilder
        with(NavArgTypeIds.instance) {
          p1.type = NavArgOptional.instance
        }
      }
      25 -> {
        p1 as NavArgumentBuilder
        with(NavArgTypeIds.instance) {
          p1.type = BooleanNavType.instance
        }
      }
      26 -> {
        p1 as NavArgumentBuilder
        with(NavArgTypeObjects.instance) {
          p1.type = NavArgOptional.instance
        }
      }
      27 -> {
        p1 as NavArgumentBuilder
        with(CheckoutNavigation.instance) {
          p1.type = NavType.StringType
        }
      }
      28 -> {
        p1 as NavArgumentBuilder
        with(CheckoutNavigation.instance) {
          p1.type = NavType.StringType
        }
      }
      else -> {
        // The else branch covers every index not listed above, including 29 and any negative
        // index, and sets NavType.StringType.
        p1 as NavArgumentBuilder
        with(CheckoutNavigation.instance) {
          p1.type = NavType.StringType
        }
      }
    }
    // Reached by every branch that has no return of its own.
    return Unit
  }
}
