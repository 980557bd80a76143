package com.raltevo.android.vhbuildertools.navtype

// compose-destinations' nav types under the names the credit destinations use.
typealias StringNavType = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
typealias NavArgOptional = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
typealias NavArgDefault = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/** compose-destinations' booleanNavType (its object is internal), as the credit destinations reach it. */
object BooleanNavType {
    val instance = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
}

// The product page's nav types under the names its screen and sheets use.
val colourResultNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.ColourNavType
val sizeResultNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.SizeNavType
val sizeArrayNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.SizeArrayNavType
val sku5NavType = com.raltevo.android.vhbuildertools.pdpnavtypes.Sku5NavType
val displayReviewResponseNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.DisplayReviewResponseNavType
val reviewSortOptionNavType = com.raltevo.android.vhbuildertools.pdpnavtypes.ReviewStyleNavType
