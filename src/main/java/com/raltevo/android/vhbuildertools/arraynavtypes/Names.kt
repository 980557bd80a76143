/*
 * Exposes the Compose Destinations library's string-array and int-array navigation types under
 * this package.
 */
package com.raltevo.android.vhbuildertools.arraynavtypes

val StringArrayNavType = com.ramcosta.composedestinations.navargs.primitives.array.stringArrayNavType
val IntArrayNavType = com.ramcosta.composedestinations.navargs.primitives.array.intArrayNavType
