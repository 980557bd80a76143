/*
 * Exposes compose-destinations' built-in Int nav type under the name IntNavType.
 */
package com.raltevo.android.vhbuildertools.primitivenavtypes

val IntNavType = com.ramcosta.composedestinations.navargs.primitives.intNavType
