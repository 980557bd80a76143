@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.raltevo.android.vhbuildertools.lambdas

import android.os.Parcel
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.mutableStateOf
import com.apollographql.apollo.cache.normalized.api.MemoryCache
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MarkerNode
import com.raltevo.android.vhbuildertools.maps.MapCameraPositions

// Library members under the compiled names LambdaDispatcher's cases call: AnnotatedString.Builder's
// pushStyle, the memory cache entry's size, the camera position state's position, the marker node's
// marker, the marker's delegate and icon setter, the delegate binder's parcel and transaction, and
// an Offset's packed value and its x and y.
fun AnnotatedString.Builder.g(style: SpanStyle) = pushStyle(style)

val MemoryCache.CacheEntry.d get() = sizeInBytes

val MapCameraPositions.c get() = mutableStateOf(position)

val MarkerNode.b get() = marker

val Marker.a get() = this.zza

fun Marker.d(icon: BitmapDescriptor?) = setIcon(icon)

fun zza.f(): Parcel = zza()

fun zza.l(parcel: Parcel, code: Int) = zzc(code, parcel)

val Offset.a get() = packedValue

fun Offset.Companion.f(packed: Long) = Offset(packed).x

fun Offset.Companion.g(packed: Long) = Offset(packed).y
