/*
 * Gives the navigation library's NamedNavArgument a shorter alias for use here.
 */
package com.raltevo.android.vhbuildertools.arguments

typealias NamedNavArg = androidx.navigation.NamedNavArgument
