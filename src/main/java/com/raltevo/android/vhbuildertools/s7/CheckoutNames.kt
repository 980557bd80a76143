/*
 * Gives Navigation's graph builder and pop-up builder local names here.
 */
package com.raltevo.android.vhbuildertools.s7

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder
