package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType

// compose-destinations' nav-type members under the names the product page's destinations call.
fun <T> DestinationsNavType<T>.toNavString(value: T): String? = serializeValue(value)

fun <T> DestinationsNavType<T>.fromBundle(key: String, bundle: Bundle?): T? = safeGet(bundle, key)

fun <T> DestinationsNavType<T>.fromSavedState(savedStateHandle: SavedStateHandle, key: String): T? = get(savedStateHandle, key)
