package com.raltevo.android.vhbuildertools.ui

// compose-destinations' route encoding under the name the sheets call.
fun encodeForRoute(value: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(value)
