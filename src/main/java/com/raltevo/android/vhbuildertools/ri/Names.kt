package com.raltevo.android.vhbuildertools.ri

// Play services maps' BitmapDescriptor under the compiled name.
typealias b = com.google.android.gms.maps.model.BitmapDescriptor
