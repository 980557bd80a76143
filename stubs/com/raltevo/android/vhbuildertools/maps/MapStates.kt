/*
 * Stands in for maps-compose's CameraPositionState, MarkerState and MapTagData (com.google.maps.android:maps-compose,
 * whose POM imports a Compose BOM that no registry here serves), under the names the lambda tables use:
 * a map's camera position, a marker's position, and what a map view's tag holds while its map is shown.
 */
package com.raltevo.android.vhbuildertools.maps

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class MapCameraPositions(var position: CameraPosition) {
    companion object {
        fun fromCameraPosition(position: CameraPosition) = MapCameraPositions(position)
    }
}

class MapMarkerCoroutine(var position: LatLng, continuation: Nothing? = null) {
    companion object {
        fun fromLatLng(position: LatLng) = MapMarkerCoroutine(position)
    }
}

class MapTagData(val componentCallbacks: ComponentCallbacks, val lifecycleRegistry: LifecycleRegistry)
