@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.d20

import com.google.maps.android.compose.MapApplier

/** What a map click listener node is built from: the map's applier, the GoogleMap setter and the listener. */
class a(val a: MapApplier, val b: Function2<*, *, *>, val c: Any?)
