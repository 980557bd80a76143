/*
 * Aliases compose-destinations' NavHostAnimatedDestinationStyle under the name NavTransitions.
 */
package com.raltevo.android.vhbuildertools.cr

typealias NavTransitions = com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
