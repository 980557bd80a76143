package com.raltevo.android.vhbuildertools.navtypes

// compose-destinations' boolean and string nav types, as the product page's argument setups name them.
val BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
typealias NavArgOptional = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
