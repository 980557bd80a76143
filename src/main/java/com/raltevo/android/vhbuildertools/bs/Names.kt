/*
 * Gives the navigation argument type over nullable values a short alias.
 */
package com.raltevo.android.vhbuildertools.bs

/**
 * Any nullable value, so this one type stands for every argument kind.
 */
typealias a = com.ramcosta.composedestinations.navargs.DestinationsNavType<Any?>
