/*
 * Extension aliases that give compose-destinations' nav type and destination scope members the
 * names the legacy destinations call, each forwarding directly to one library member.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.scope.DestinationScope

// compose-destinations' members under the names the legacy destinations call.
val <T> DestinationsNavType<T>.instance: DestinationsNavType<T> get() = this

/**
 * Forwards to serializeValue without changing anything.
 */
fun <T> DestinationsNavType<T>.serializeAsValue(value: T): String? = serializeValue(value)

/**
 * Swaps the argument order to match safeGet, which takes the bundle first and then the key.
 */
fun <T> DestinationsNavType<T>.getFromBundle(key: String, bundle: Bundle?): T? = safeGet(bundle, key)

fun <T> DestinationsNavType<T>.getFromSavedState(savedStateHandle: SavedStateHandle, key: String): T? = get(savedStateHandle, key)

fun <T> DestinationScope<T>.argsAs(): T = navArgs
