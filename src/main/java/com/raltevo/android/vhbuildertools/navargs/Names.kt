/*
 * Gives navigation's NamedNavArgument the shorter name NamedNavArg here.
 */
package com.raltevo.android.vhbuildertools.navargs

typealias NamedNavArg = androidx.navigation.NamedNavArgument
