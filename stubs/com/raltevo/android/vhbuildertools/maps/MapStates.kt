/*
 * Stands in for maps-compose's MarkerState and MapTagData (com.google.maps.android:maps-compose, whose POM
 * imports a Compose BOM that no registry here serves), under the names the lambda tables use: a marker's
 * position, and what a map view's tag holds while its map is shown. The camera position state they name
 * is maps-compose's CameraPositionState (its stand-in in stubs/com/google/maps/android/compose).
 */
package com.raltevo.android.vhbuildertools.maps

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

typealias MapCameraPositions = CameraPositionState

class MapMarkerCoroutine(var position: LatLng, continuation: Nothing? = null) {
    companion object {
        fun fromLatLng(position: LatLng) = MapMarkerCoroutine(position)
    }
}

class MapTagData(val componentCallbacks: ComponentCallbacks, val lifecycleRegistry: LifecycleRegistry)
