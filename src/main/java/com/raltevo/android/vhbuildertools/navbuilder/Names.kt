/*
 * Names navigation's NamedNavArgument and PopUpToBuilder for the graph builders.
 */
package com.raltevo.android.vhbuildertools.navbuilder

typealias NavArgDef = androidx.navigation.NamedNavArgument
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
