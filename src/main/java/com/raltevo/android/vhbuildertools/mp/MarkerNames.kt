@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.mp

// maps-compose's marker node and camera position state (the stand-ins in stubs/) under the compiled names.
typealias r2 = com.google.maps.android.compose.MarkerNode

typealias b = com.google.maps.android.compose.CameraPositionState
