/*
 * Passes a value to compose-destinations' encodeForRoute so it can sit inside a route string.
 */
package com.raltevo.android.vhbuildertools.composables

fun encodeForRoute(value: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(value)
