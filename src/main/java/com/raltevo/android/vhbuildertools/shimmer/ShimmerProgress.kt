/*
 * Shimmer animates a progress value and passes it, together with the visibility flag, to its
 * content through two composition locals that ShimmerModifierNode reads when drawing.
 */
package com.raltevo.android.vhbuildertools.shimmer

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.animation.AnimationSpecs
import com.raltevo.android.vhbuildertools.animation.InfiniteTransitions
import com.raltevo.android.vhbuildertools.animation.TweenSpec
import com.raltevo.android.vhbuildertools.lambdas.ComposableContent
import com.raltevo.android.vhbuildertools.locals.CompositionLocals

/**
 * Defaults to false, so nodes outside any Shimmer draw only their own content.
 */
internal val LocalShimmerVisible = CompositionLocals.compositionLocalOf { false }

internal val LocalShimmerProgress = CompositionLocals.compositionLocalOf { 0f }

@Composable
fun Shimmer(
    isShimmerVisible: Boolean,
    content: ComposableContent,
) {
    val transition = InfiniteTransitions.rememberInfiniteTransition(label = "Shimmer Progress")
    // When hidden, both ends are 0 and the value stays at 0. When visible, it sweeps from -0.1 to
    // 1.6 over 1600 ms and then restarts.
    val progress = InfiniteTransitions.animateFloat(
        transition,
        initialValue = if (isShimmerVisible) -0.1f else 0f,
        targetValue = if (isShimmerVisible) 1.6f else 0f,
        animationSpec = AnimationSpecs.infiniteRepeatable(
            animation = TweenSpec(durationMillis = 1600),
        ),
        label = "Shimmer Progress",
    )
    CompositionLocals.provide(
        LocalShimmerVisible provides isShimmerVisible,
        LocalShimmerProgress provides progress.value,
    ) {
        content()
    }
}
