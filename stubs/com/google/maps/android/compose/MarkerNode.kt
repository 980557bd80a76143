// Stands in for maps-compose (com.google.maps.android:maps-compose), whose POM imports a Compose BOM that
// no registry here serves: a marker's node in a map composition, and the camera position state of a map.
package com.google.maps.android.compose

import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker

/** A marker on the map; leaving the composition takes it off the map. */
class MarkerNode(val marker: Marker) : MapNode {
    override fun onRemoved() = marker.remove()
}

/** Where a map's camera is: stored in positionState until mapState holds the map. */
class CameraPositionState(position: CameraPosition) {
    val lock = Any()
    val mapState = mutableStateOf<GoogleMap?>(null)
    val positionState = mutableStateOf(position)
    val position get() = positionState.value

    companion object
}
