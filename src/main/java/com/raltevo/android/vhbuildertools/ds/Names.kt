/*
 * Exposes Navigation's built-in string and boolean nav types under local names.
 */
package com.raltevo.android.vhbuildertools.ds

import androidx.navigation.NavType

val StringNavType: NavType<String?> = NavType.StringType
val BooleanNavType: NavType<Boolean> = NavType.BoolType
