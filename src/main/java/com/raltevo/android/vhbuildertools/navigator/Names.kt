/*
 * Names compose-destinations' DestinationsNavOptionsBuilder as NavigateBuilder; it is the receiver
 * that sets options such as pop-up and single-top on a navigate call.
 */
package com.raltevo.android.vhbuildertools.navigator

typealias NavigateBuilder = com.ramcosta.composedestinations.navigation.DestinationsNavOptionsBuilder
