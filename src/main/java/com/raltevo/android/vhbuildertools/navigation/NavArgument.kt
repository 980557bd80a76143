/*
 * Builds a named navigation argument, passing the name and builder straight through.
 */
package com.raltevo.android.vhbuildertools.navigation

import androidx.navigation.NavArgumentBuilder

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit) = androidx.navigation.navArgument(name, builder)
