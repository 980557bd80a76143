/*
 * Exposes compose-destinations' built-in Boolean nav type under the name BooleanNavType.
 */
package com.raltevo.android.vhbuildertools.primitives

val BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.booleanNavType
