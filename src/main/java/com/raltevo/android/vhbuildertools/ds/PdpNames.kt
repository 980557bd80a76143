package com.raltevo.android.vhbuildertools.ds

// The result type of the size guide and the image gallery.
val b = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
