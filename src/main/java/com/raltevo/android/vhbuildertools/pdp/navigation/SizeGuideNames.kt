/*
 * Forwards compose-destinations and Compose runtime calls for the size guide destinations. Two
 * saved-state readers both reach the nav type's get. The remaining wrappers give a style back as
 * itself, look up a dependency, open and close replace groups, and serialize a string argument.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.spec.DestinationStyle

// compose-destinations' members under the names the size guide destinations call.
fun <T> DestinationsNavType<T>.fromSavedStateHandle(savedStateHandle: SavedStateHandle, key: String): T? = get(savedStateHandle, key)

fun <T> DestinationsNavType<T>.getFromHandle(savedStateHandle: SavedStateHandle, key: String): T? = get(savedStateHandle, key)

val <S : DestinationStyle> S.instance: S get() = this

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <D : Any> com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer.require(type: kotlin.reflect.KClass<D>): D =
    (this as com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl<*>).require(type, false)

/**
 * Each startGroup needs a matching endGroup, because they map to startReplaceGroup and
 * endReplaceGroup.
 */
fun androidx.compose.runtime.Composer.startGroup(key: Int) = startReplaceGroup(key)

/**
 * The changed flag is ignored.
 */
fun androidx.compose.runtime.Composer.endGroup(changed: Boolean) = endReplaceGroup()

/**
 * Throws ClassCastException unless this is DestinationsStringNavType.
 */
fun DestinationsNavType<String?>.serializeArgument(argName: String, value: String?): String =
    (this as com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType).serializeValue(argName, value)
