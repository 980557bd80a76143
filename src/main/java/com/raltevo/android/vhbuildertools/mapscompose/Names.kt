/*
 * Gives maps-compose's map applier, marker node and camera position state the names used here.
 */
package com.raltevo.android.vhbuildertools.mapscompose

typealias MapNodeApplier = com.google.maps.android.compose.MapApplier
typealias MarkerElementNode = com.google.maps.android.compose.MarkerNode
typealias CameraPositionHolder = com.google.maps.android.compose.CameraPositionState
