// Stands in for maps-compose (com.google.maps.android:maps-compose), whose POM imports a Compose BOM that
// no registry here serves: the map applier and the click listeners it installs on the GoogleMap.
package com.google.maps.android.compose

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest

/** A node of a map composition: told when it joins and leaves the map. */
interface MapNode {
    fun onAttached() {}
    fun onRemoved() {}
    fun onCleared() {}
}

private object MapNodeRoot : MapNode

/** Applies a map composition's nodes to its GoogleMap. */
class MapApplier(val map: GoogleMap, val mapClickListeners: MapClickListeners) : AbstractApplier<MapNode>(MapNodeRoot) {
    val decorations = mutableListOf<MapNode>()

    override fun onClear() {
        decorations.forEach { it.onCleared() }
        decorations.clear()
    }

    override fun insertBottomUp(index: Int, instance: MapNode) {
        decorations.add(index, instance)
        instance.onAttached()
    }

    override fun insertTopDown(index: Int, instance: MapNode) = Unit

    override fun move(from: Int, to: Int, count: Int) = decorations.move(from, to, count)

    override fun remove(index: Int, count: Int) {
        repeat(count) { decorations[index + it].onRemoved() }
        decorations.remove(index, count)
    }
}

/** Indoor building events of a map. */
interface IndoorStateChangeListener {
    fun onIndoorBuildingFocused() {}
    fun onIndoorLevelActivated(building: IndoorBuilding) {}
}

/** The map's click listeners, as state the composition reads. */
class MapClickListeners {
    var indoorStateChangeListener: IndoorStateChangeListener by mutableStateOf(object : IndoorStateChangeListener {})
    var onMapClick: (LatLng) -> Unit by mutableStateOf({})
    var onMapLongClick: (LatLng) -> Unit by mutableStateOf({})
    var onMapLoaded: () -> Unit by mutableStateOf({})
    var onMyLocationButtonClick: () -> Boolean by mutableStateOf({ false })
    var onMyLocationClick: (android.location.Location) -> Unit by mutableStateOf({})
    var onPOIClick: (PointOfInterest) -> Unit by mutableStateOf({})
}

/** Installs one listener on the map while attached, and takes it off when removed. */
class MapClickListenerNode<L : Any>(private val map: GoogleMap, private val setter: GoogleMap.(L?) -> Unit, private val listener: L) : MapNode {
    override fun onAttached() = map.setter(listener)
    override fun onRemoved() = map.setter(null)
    override fun onCleared() = map.setter(null)
}
