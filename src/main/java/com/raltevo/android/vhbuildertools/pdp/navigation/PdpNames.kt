/*
 * Gives compose-destinations members the short names the product page's destinations call, and
 * each function only forwards to the member it renames. The scope wrappers read the destination's
 * dependencies, navigator, back-stack entry and arguments. The nav-type wrappers cover saved
 * state, bundles and route text. The file-wide suppression turns off the compiler's visibility
 * errors for these calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope
import com.raltevo.android.vhbuildertools.pdpnavtypes.ModelListNavType
import kotlin.reflect.KClass

// compose-destinations' scope, dependencies and nav-type members under the compiled names the
// product page's destinations call.
@Composable
fun DestinationScope<*>.f(): DestinationDependenciesContainer = buildDependencies()

fun DestinationScope<*>.h(): DestinationsNavigator = destinationsNavigator

fun DestinationScope<*>.b(): NavBackStackEntry = navBackStackEntry

/**
 * navArgs is read when a is read; lazyOf only wraps the value it has already computed.
 */
val <T> DestinationScope<T>.a: Lazy<T> get() = lazyOf(navArgs)

val DestinationScope<*>.navigator: DestinationsNavigator get() = destinationsNavigator

/**
 * Throws ClassCastException if the container is not a DestinationDependenciesContainerImpl.
 */
@Suppress("UNCHECKED_CAST")
fun DestinationDependenciesContainer.d(type: KClass<*>): Any =
    (this as DestinationDependenciesContainerImpl<*>).require(type as KClass<Any>, false)

fun <T> DestinationsNavType<T>.h(savedStateHandle: SavedStateHandle, key: String): T? = get(savedStateHandle, key)

fun <T> DestinationsNavType<T>.j(key: String, bundle: Bundle?): T? = safeGet(bundle, key)

fun <T> DestinationsNavType<T>.l(value: T): String? = serializeValue(value)

/**
 * T is not checked when the value is read, so a wrong T fails later, where the value is used.
 */
fun <T> SavedStateHandle.b(key: String): T? = get<T>(key)

fun <T : java.io.Serializable?, E> ModelListNavType<T, E>.serializeElement(item: E): String = serializeItem(item)

// The argument setups by number, as the destinations' arguments name them.
typealias l = NavArgumentConfigurator
