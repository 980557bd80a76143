package com.raltevo.android.vhbuildertools.navtypes

import androidx.navigation.NavType

// The route arguments written by toRouteWithArgument, and a SKU as plain text.
val ItemNavType = CommonNavType.INSTANCE
val DetailsNavType = CommonNavType.INSTANCE
val SelectionNavType = CommonNavType.INSTANCE
val SkuNavType: NavType<String?> = NavType.StringType
val BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
