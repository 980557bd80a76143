/*
 * Names compose-destinations' NavHostAnimatedDestinationStyle as Transitions within this package.
 */
package com.raltevo.android.vhbuildertools.transitions

typealias Transitions = com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
