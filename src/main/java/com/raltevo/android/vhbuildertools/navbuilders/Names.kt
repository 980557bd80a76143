/*
 * Builds a named navigation argument, handing the builder to an untyped function.
 */
package com.raltevo.android.vhbuildertools.navbuilders

fun navArgument(name: String, builder: (Any?) -> Any?) = androidx.navigation.navArgument(name) { builder(this) }
