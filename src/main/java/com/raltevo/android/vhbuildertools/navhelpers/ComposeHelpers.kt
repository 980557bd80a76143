package com.raltevo.android.vhbuildertools.navhelpers

import androidx.navigation.NamedNavArgument

/** androidx navigation's `navArgument`, with its builder given as the lambda tables' Function1. */
object ComposeHelpers {
    fun navArgument(name: String, builder: Function1<Any?, Any?>): NamedNavArgument =
        androidx.navigation.navArgument(name) { builder(this) }
}
