/*
 * Connects maps-compose's MapClickListeners to a GoogleMap for seven listeners. Each listener has
 * three parts: a property reference class bound to one MapClickListeners instance, an object whose
 * H installs a GoogleMap listener through the map's setter, and a function that builds that
 * GoogleMap listener from the reference. The built listener reads the reference on every event, so
 * assigning a new handler in MapClickListeners takes effect without installing anything on the map
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.mp

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.IndoorStateChangeListener
import com.google.maps.android.compose.MapClickListenerNode
import com.google.maps.android.compose.MapClickListeners
import com.raltevo.android.vhbuildertools.d20.a as UpdaterData
import kotlin.jvm.internal.MutablePropertyReference0Impl

// maps-compose's map click listeners as compiled into the app's helpers: a property
// reference per listener of MapClickListeners, the GoogleMap setter that installs it, and the
// GoogleMap listener that forwards to the current value.

// The node a listener updater inserts: it installs the listener on the map while attached.
class e0(private val updater: UpdaterData) : () -> Any {
    /**
     * Builds a new node on each call from the updater's a.map, b and c, with b taken as a
     * GoogleMap function of one argument.
     */
    override fun invoke(): Any = MapClickListenerNode(updater.a.map, updater.b as GoogleMap.(Any?) -> Unit, updater.c as Any)
}

/**
 * get and set go straight to the bound instance's field, so reads see the latest assignment.
 */
class k0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "indoorStateChangeListener", "getIndoorStateChangeListener()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).indoorStateChangeListener
    /**
     * A null value, or one that is not an IndoorStateChangeListener, fails the cast and throws.
     */
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).indoorStateChangeListener = value as IndoorStateChangeListener
    }
}

object l0 {
    /**
     * Each H takes a map and a listener and calls the matching GoogleMap setter; this one sets the
     * indoor state listener.
     */
    val H: (GoogleMap, GoogleMap.OnIndoorStateChangeListener?) -> Unit = { map, listener -> map.setOnIndoorStateChangeListener(listener) }
}

fun m0(property: k0): GoogleMap.OnIndoorStateChangeListener {
    // The lookup runs on each callback, not once here, so the handler in force when the event
    // fires is the one called.
    val listeners = { property.get() as IndoorStateChangeListener }
    return object : GoogleMap.OnIndoorStateChangeListener {
        override fun onIndoorBuildingFocused() = listeners().onIndoorBuildingFocused()
        /**
         * Both indoor events are forwarded, each to the handler current at that moment.
         */
        override fun onIndoorLevelActivated(building: IndoorBuilding) = listeners().onIndoorLevelActivated(building)
    }
}

/**
 * Same pattern as k0, for onMapClick, which holds a (LatLng) -> Unit.
 */
class n0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onMapClick", "getOnMapClick()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onMapClick
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onMapClick = value as (LatLng) -> Unit
    }
}

object o0 {
    val H: (GoogleMap, GoogleMap.OnMapClickListener?) -> Unit = { map, listener -> map.setOnMapClickListener(listener) }
}

fun y(property: n0): GoogleMap.OnMapClickListener {
    val listeners = { property.get() as (LatLng) -> Unit }
    // Passes the clicked LatLng to the current handler.
    return GoogleMap.OnMapClickListener { listeners()(it) }
}

/**
 * Property reference to onMapLongClick, built like n0.
 */
class p0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onMapLongClick", "getOnMapLongClick()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onMapLongClick
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onMapLongClick = value as (LatLng) -> Unit
    }
}

object q0 {
    val H: (GoogleMap, GoogleMap.OnMapLongClickListener?) -> Unit = { map, listener -> map.setOnMapLongClickListener(listener) }
}

fun z(property: p0): GoogleMap.OnMapLongClickListener {
    val listeners = { property.get() as (LatLng) -> Unit }
    // Same per-event lookup as m0, for long presses.
    return GoogleMap.OnMapLongClickListener { listeners()(it) }
}

/**
 * Property reference to onMapLoaded, a no-argument () -> Unit.
 */
class r0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onMapLoaded", "getOnMapLoaded()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onMapLoaded
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onMapLoaded = value as () -> Unit
    }
}

object s0 {
    val H: (GoogleMap, GoogleMap.OnMapLoadedCallback?) -> Unit = { map, listener -> map.setOnMapLoadedCallback(listener) }
}

fun a0(property: r0): GoogleMap.OnMapLoadedCallback {
    val listeners = { property.get() as () -> Unit }
    // The doubled call first reads the handler, then invokes it with no arguments.
    return GoogleMap.OnMapLoadedCallback { listeners()() }
}

/**
 * Property reference to onMyLocationButtonClick, whose handler returns a Boolean.
 */
class t0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onMyLocationButtonClick", "getOnMyLocationButtonClick()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onMyLocationButtonClick
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onMyLocationButtonClick = value as () -> Boolean
    }
}

object f0 {
    val H: (GoogleMap, GoogleMap.OnMyLocationButtonClickListener?) -> Unit = { map, listener -> map.setOnMyLocationButtonClickListener(listener) }
}

fun b0(property: t0): GoogleMap.OnMyLocationButtonClickListener {
    val listeners = { property.get() as () -> Boolean }
    // The handler's Boolean is returned to GoogleMap, which treats true as the click being
    // consumed and false as a request to run its default behaviour.
    return GoogleMap.OnMyLocationButtonClickListener { listeners()() }
}

/**
 * Property reference to onMyLocationClick, which takes the device Location.
 */
class g0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onMyLocationClick", "getOnMyLocationClick()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onMyLocationClick
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onMyLocationClick = value as (Location) -> Unit
    }
}

object h0 {
    val H: (GoogleMap, GoogleMap.OnMyLocationClickListener?) -> Unit = { map, listener -> map.setOnMyLocationClickListener(listener) }
}

fun c0(property: g0): GoogleMap.OnMyLocationClickListener {
    val listeners = { property.get() as (Location) -> Unit }
    // Forwards the Location that GoogleMap reports for the my-location dot to the current handler.
    return GoogleMap.OnMyLocationClickListener { listeners()(it) }
}

/**
 * Property reference to onPOIClick; the field name differs in case from GoogleMap's
 * OnPoiClickListener.
 */
class i0(listeners: MapClickListeners) :
    MutablePropertyReference0Impl(listeners, MapClickListeners::class.java, "onPOIClick", "getOnPOIClick()", 0) {
    override fun get(): Any? = (boundReceiver as MapClickListeners).onPOIClick
    override fun set(value: Any?) {
        (boundReceiver as MapClickListeners).onPOIClick = value as (PointOfInterest) -> Unit
    }
}

object j0 {
    val H: (GoogleMap, GoogleMap.OnPoiClickListener?) -> Unit = { map, listener -> map.setOnPoiClickListener(listener) }
}

fun d0(property: i0): GoogleMap.OnPoiClickListener {
    val listeners = { property.get() as (PointOfInterest) -> Unit }
    // Passes the tapped PointOfInterest to the current handler.
    return GoogleMap.OnPoiClickListener { listeners()(it) }
}
