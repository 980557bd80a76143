/*
 * Forwards Compose animation builders through objects and aliases that Shimmer calls. Each
 * function passes its arguments through unchanged, and the @Composable ones must run inside a
 * composition.
 */
package com.raltevo.android.vhbuildertools.animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable as composeInfiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition as composeRememberInfiniteTransition
import androidx.compose.runtime.Composable

/**
 * An alias only, so the type is Compose's own TweenSpec.
 */
typealias TweenSpec<T> = androidx.compose.animation.core.TweenSpec<T>

/** Compose's animation spec builders under the name Shimmer calls. */
object AnimationSpecs {
    // Keeps the library's default restart mode, so each cycle starts again from the initial value.
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>) = composeInfiniteRepeatable(animation = animation)
}

/** Compose's infinite transition under the name Shimmer calls. */
object InfiniteTransitions {
    /**
     * Remembered, so recompositions reuse the same transition.
     */
    @Composable
    fun rememberInfiniteTransition(label: String) = composeRememberInfiniteTransition(label = label)

    /**
     * Returns a State that updates every frame while the transition runs.
     */
    @Composable
    fun animateFloat(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String,
    ) = transition.animateFloat(initialValue, targetValue, animationSpec, label)
}
