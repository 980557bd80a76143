/*
 * Type aliases for Compose's float decay spec and one-dimensional animation vector, plus h4, which
 * works out where a decay animation comes to rest.
 */
package com.raltevo.android.vhbuildertools.h0

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue

// Compose animation's decay spec and one-dimensional vector under compiled names.
typealias c0 = DecayAnimationSpec<Float>
typealias d0 = DecayAnimationSpec<Float>
typealias r = AnimationVector1D

class h4(private val spec: DecayAnimationSpec<Float>) {
    /**
     * Only the vectors' single values are used, and the resting value comes back boxed in a new
     * one-dimensional vector.
     */
    fun a(initialValue: AnimationVector1D, initialVelocity: AnimationVector1D): Any =
        AnimationVector1D(spec.calculateTargetValue(initialValue.value, initialVelocity.value))
}
