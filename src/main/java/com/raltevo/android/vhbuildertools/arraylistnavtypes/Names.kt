/*
 * Exposes the Compose Destinations library's string ArrayList navigation type under this package.
 */
package com.raltevo.android.vhbuildertools.arraylistnavtypes

val StringArrayListNavType = com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
