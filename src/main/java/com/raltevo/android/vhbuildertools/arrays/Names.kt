/*
 * Exposes the Compose Destinations library's string-array navigation type under this package.
 */
package com.raltevo.android.vhbuildertools.arrays

val StringArrayNavType = com.ramcosta.composedestinations.navargs.primitives.array.stringArrayNavType
