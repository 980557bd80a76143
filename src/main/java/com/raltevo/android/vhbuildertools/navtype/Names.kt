package com.raltevo.android.vhbuildertools.navtype

// compose-destinations' nav types under the names the credit destinations use.
typealias StringNavType = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
typealias NavArgOptional = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
typealias NavArgDefault = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/** compose-destinations' booleanNavType (its object is internal), as the credit destinations reach it. */
object BooleanNavType {
    val instance = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
}
