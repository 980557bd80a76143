/*
 * Gives Navigation's named argument type a local name here.
 */
package com.raltevo.android.vhbuildertools.s7

typealias NamedArgument = androidx.navigation.NamedNavArgument
