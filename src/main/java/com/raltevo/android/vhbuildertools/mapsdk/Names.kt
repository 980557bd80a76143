/*
 * Names GoogleMap MapController, and turns a CameraPosition into the camera update that moves a
 * map there.
 */
package com.raltevo.android.vhbuildertools.mapsdk

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition

typealias MapController = com.google.android.gms.maps.GoogleMap

object CameraUpdates {
    fun fromPosition(position: CameraPosition) = CameraUpdateFactory.newCameraPosition(position)
}
