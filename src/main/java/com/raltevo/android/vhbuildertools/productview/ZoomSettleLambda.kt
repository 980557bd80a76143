/*
 * Handles one touch gesture, updating shared zoom states on each pointer event until every pointer
 * lifts. The change in pinch spread multiplies targetScale, and the centroid shift pans offsetX
 * and offsetY. While the pinch widens, a distance-weighted average of the pointers' angle changes
 * is added to rotationState. At or below scale 1 the state resets and scrolling is enabled. Above
 * 1, offsetX is clamped against the width given by the separate scale state, and scrolling is
 * enabled once no horizontal slack remains.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package com.raltevo.android.vhbuildertools.productview

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.withSign

class ZoomSettleLambda(
    private val scrollEnabled: MutableState<Boolean>,
    private val screenWidthPx: Float,
    private val scale: State<Number>,
    private val targetScale: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val rotationState: MutableFloatState,
) {

    suspend operator fun invoke(scope: AwaitPointerEventScope): Unit = scope.run {
        awaitFirstDown()
        do {
            val event = awaitPointerEvent()

            val currentSpread = event.calculateCentroidSize(useCurrent = true)
            val previousSpread = event.calculateCentroidSize(useCurrent = false)
            // This is the ratio of current to previous spread around the centroid. A zero spread,
            // as with one pointer, yields 1 so the scale is unchanged. Example: a spread going
            // from 100 to 150 gives 1.5.
            val zoomChange = if (currentSpread == 0f || previousSpread == 0f) 1f else currentSpread / previousSpread

            targetScale.floatValue *= zoomChange

            val centroid = event.calculateCentroid(useCurrent = true)
            // The centroid is Unspecified when no pointer is pressed, and then no pan is applied.
            val panChange = if (centroid != Offset.Unspecified) {
                val prev = event.calculateCentroid(useCurrent = false)
                centroid - prev
            } else {
                Offset.Zero
            }

            // 1 = no zoom effect
            if (targetScale.floatValue <= 1f) {
                offsetX.floatValue = 1f
                offsetY.floatValue = 1f
                targetScale.floatValue = 1f
                scrollEnabled.value = true
            } else {

                offsetX.floatValue += panChange.x
                offsetY.floatValue += panChange.y

                // The scroll lock and rotation apply only on events where the pinch widens, while
                // pan applies on every event above scale 1.
                if (zoomChange > 1) {
                    scrollEnabled.value = false
                    val rotating = event.changes.count {
                        it.previousPressed && it.pressed
                    }

                    // Rotation needs at least two pointers pressed both before and now; otherwise
                    // it contributes 0.
                    val rotationChange = if (rotating >= 2) {
                        val changes = event.changes.filter { it.pressed && it.previousPressed }
                        val prevCentroid: Offset = event.calculateCentroid(useCurrent = false)
                        val curCentroid: Offset = event.calculateCentroid(useCurrent = true)

                        val rotation: Float

                        var weightSum = 0f
                        var angleSum = 0f

                        // Angle changes are weighted by the pointer's distance from the centroid
                        for (i in changes.indices) {
                            val change = changes[i]

                            // Each pointer is measured from its own frame's centroid, so a pure
                            // pan moves both ends together and adds no angle.
                            val prevOffset: Offset = change.previousPosition - prevCentroid
                            val curOffset: Offset = change.position - curCentroid

                            val prevAngle = atan2(y = prevOffset.y, x = prevOffset.x) * (180f / Math.PI)
                            val curAngle = atan2(y = curOffset.y, x = curOffset.x) * (180f / Math.PI)

                            var angleChange = curAngle.toFloat() - prevAngle.toFloat()
                            val weight = (curOffset + prevOffset).getDistance() / 2

                            // This wraps the raw difference into -180..180. For example, prev 170°
                            // and cur -170° give -340, which is corrected to +20.
                            if (angleChange > 180f) {
                                angleChange -= 360f
                            } else if (angleChange < -180f) {
                                angleChange += 360f
                            }

                            weightSum += weight
                            angleSum += (angleChange * weight)
                        }

                        // A zero total weight, with every pointer on the centroid, gives no
                        // rotation instead of dividing by zero.
                        rotation = if (weightSum != 0f) angleSum / weightSum
                        else 0f

                        rotation
                    } else {
                        0f
                    }

                    rotationState.floatValue += rotationChange
                }

                val scaledW = scale.value.toFloat() * screenWidthPx
                // This is the horizontal slack left after the offset. Scale 2 on width 1000 gives
                // scaledW 2000. An offsetX of 300 leaves 400, so scrolling stays off; an offsetX
                // of 600 gives -200.
                val deltaW = scaledW - screenWidthPx - abs(offsetX.floatValue) * 2

                scrollEnabled.value = deltaW <= 0

                if (deltaW < 0) {
                    // offsetX is clamped to half the overflow, keeping its sign, so in that
                    // example 600 becomes 500.
                    val maxBound = (scaledW - screenWidthPx) / 2
                    offsetX.floatValue = maxBound.withSign(offsetX.floatValue)
                    if (panChange.x != 0f) {
                        // When horizontal pan hits the bound, this event's vertical pan is undone
                        // as well.
                        offsetY.floatValue -= panChange.y
                    }
                }
            }
        } while (!event.changes.none { it.pressed })
    }
}
