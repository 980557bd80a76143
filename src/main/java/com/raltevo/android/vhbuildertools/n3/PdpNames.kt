package com.raltevo.android.vhbuildertools.n3

import androidx.navigation.NamedNavArgument

// navigation's navArgument, with the builder as a plain function of the NavArgumentBuilder.
fun G(name: String, builder: (Any?) -> Unit): NamedNavArgument = androidx.navigation.navArgument(name) { builder(this) }
