package com.raltevo.android.vhbuildertools.interaction

typealias MapInteraction = com.google.android.gms.maps.model.Marker
