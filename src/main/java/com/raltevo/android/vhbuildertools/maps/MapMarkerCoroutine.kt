package com.raltevo.android.vhbuildertools.maps

import com.google.android.gms.maps.model.LatLng

/** A map marker's state: where it stands. */
class MapMarkerCoroutine(val position: LatLng, continuation: Nothing?)
