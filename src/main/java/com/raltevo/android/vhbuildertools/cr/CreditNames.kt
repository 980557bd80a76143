/*
 * Aliases compose-destinations' NavHostAnimatedDestinationStyle under the name a.
 */
package com.raltevo.android.vhbuildertools.cr

typealias a = com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
