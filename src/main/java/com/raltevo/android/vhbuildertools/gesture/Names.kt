package com.raltevo.android.vhbuildertools.gesture

typealias MapGesture = com.google.android.gms.maps.model.PointOfInterest
