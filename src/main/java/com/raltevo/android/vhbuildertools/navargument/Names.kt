/*
 * Exposes navigation's NamedNavArgument as NavArgument in this package.
 */
package com.raltevo.android.vhbuildertools.navargument

typealias NavArgument = androidx.navigation.NamedNavArgument
