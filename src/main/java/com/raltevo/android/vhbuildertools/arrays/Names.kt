package com.raltevo.android.vhbuildertools.arrays

import androidx.navigation.NavType

val StringArrayNavType: NavType<Array<String>?> = NavType.StringArrayType
