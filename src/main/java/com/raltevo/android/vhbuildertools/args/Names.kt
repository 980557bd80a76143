/*
 * Gives shorter names to the boolean, int and nullable string navigation argument types.
 */
package com.raltevo.android.vhbuildertools.args

import androidx.navigation.NavType
import com.raltevo.android.vhbuildertools.navtypes.CommonNavType

val BooleanNavType: NavType<Boolean> = NavType.BoolType
val NavArgOptional: NavType<Int> = NavType.IntType
val PayloadNavType: NavType<String?> = CommonNavType.INSTANCE
