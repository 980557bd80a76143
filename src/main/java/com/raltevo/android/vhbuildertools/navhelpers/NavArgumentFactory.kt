package com.raltevo.android.vhbuildertools.navhelpers

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** androidx navigation's `navArgument`, under the name the fragment graphs call. */
object NavArgumentFactory {
    fun create(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = navArgument(name, builder)
}
