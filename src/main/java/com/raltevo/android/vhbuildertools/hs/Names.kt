/*
 * Gives the destinations library's navigation options builder a shorter name in this package.
 */
package com.raltevo.android.vhbuildertools.hs

typealias NavigateBuilder = com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
