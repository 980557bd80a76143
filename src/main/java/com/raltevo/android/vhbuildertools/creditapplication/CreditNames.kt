package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavType
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
import com.ramcosta.composedestinations.spec.RouteOrDirection
import com.raltevo.android.vhbuildertools.pdp.navigation.LegacyLoadingDestination
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import kotlin.reflect.KClass

// The credit graph's destinations under the names its graph gives them.
typealias h = CreditStepOneDestination
typealias f = CreditHowItWorksDestination
typealias m = CreditApplicationStepTwoScreenDestination
typealias k = CreditApplicationStepThreeScreenDestination
typealias i = CreditTermsDestination
typealias p = CreditIneligibleDestination

// Library members under the names the credit destinations and their lambda table call.
fun <T> DestinationsNavType<T>.getFromBundle(key: String, bundle: Bundle?): T? = safeGet(bundle, key)
fun <T> DestinationsNavType<T>.getFromHandle(savedStateHandle: SavedStateHandle, key: String) = get(savedStateHandle, key)
fun <T> DestinationsNavType<T>.toRouteArg(value: T) = serializeValue(value)
fun DestinationsStringNavType.toRouteArg(argName: String, value: String) = serializeValue(argName, value)
val DestinationsStringNavType.instance get() = this
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.endGroup(changed: Boolean) = endReplaceGroup()
fun LifecycleRegistry.setCurrentState(state: Lifecycle.State) {
    currentState = state
}
val NavType.Companion.p: NavType<*> get() = NavType.StringType
fun DestinationsNavOptionsBuilder.popUpTo(route: RouteOrDirection, builder: Function1<Any?, Any?>) = popUpTo(route) { builder(this) }

// The view model a composer-form step shares with the graph's other screens: the one its owner
// holds (the result nav type the call passes plays no part in the lookup).
fun <T : ViewModel> Offsets.resolveViewModel(owner: ViewModelStoreOwner, modelClass: KClass<T>, navType: Any?, composer: Composer): T =
    ViewModelProvider(owner)[modelClass.java]
val LegacyLoadingDestination.instance get() = this
// maps-compose's saver restoring a map's camera position state.
fun CameraPositionState.Companion.fromCameraPosition(position: CameraPosition) = CameraPositionState(position)
