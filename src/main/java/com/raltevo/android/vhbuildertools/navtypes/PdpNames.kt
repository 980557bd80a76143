package com.raltevo.android.vhbuildertools.navtypes

// compose-destinations' string nav type, as the product page's argument setups name them.
typealias NavArgOptional = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
