/*
 * Exposes compose-destinations' int array navigation argument type under the name b.
 */
package com.raltevo.android.vhbuildertools.es

val b = com.ramcosta.composedestinations.navargs.primitives.array.intArrayNavType
