/*
 * Gives compose-destinations' DestinationsNavigator the name ReviewNavigator for callers in the
 * navigation package.
 */
package com.raltevo.android.vhbuildertools.navigation

typealias ReviewNavigator = com.ramcosta.composedestinations.navigation.DestinationsNavigator
