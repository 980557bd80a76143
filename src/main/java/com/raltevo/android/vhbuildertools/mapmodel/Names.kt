/*
 * Gives Google Maps' Marker the name MapMarker for map code.
 */
package com.raltevo.android.vhbuildertools.mapmodel

typealias MapMarker = com.google.android.gms.maps.model.Marker
