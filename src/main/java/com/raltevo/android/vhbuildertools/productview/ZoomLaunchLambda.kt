/*
 * Connects pointer input to the zoom handler. Invoking it with a PointerInputScope builds a single
 * ZoomSettleLambda over the shared scroll, scale, offset and rotation states, then runs it for
 * every gesture. Because that one handler and its states persist across gestures, pan, zoom and
 * rotation from one touch carry into the next.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package com.raltevo.android.vhbuildertools.productview

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class ZoomLaunchLambda(
    private val scrollEnabled: MutableState<Boolean>,
    private val screenWidthPx: Float,
    private val scale: State<Number>,
    private val targetScale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val rotationState: MutableFloatState,
) {

    suspend operator fun invoke(scope: PointerInputScope) {
        val settle = ZoomSettleLambda(
            scrollEnabled = scrollEnabled,
            screenWidthPx = screenWidthPx,
            scale = scale,
            targetScale = targetScale,
            offsetX = offsetX,
            offsetY = offsetY,
            rotationState = rotationState,
        )
        // awaitEachGesture reruns the handler after all pointers lift, so each touch sequence gets
        // its own pass.
        scope.awaitEachGesture { settle(this) }
    }
}
