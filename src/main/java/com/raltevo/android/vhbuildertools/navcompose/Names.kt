/*
 * Builds a named navigation argument by passing the builder through unchanged.
 */
package com.raltevo.android.vhbuildertools.navcompose

import androidx.navigation.NavArgumentBuilder

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit) = androidx.navigation.navArgument(name, builder)
