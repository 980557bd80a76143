/*
 * Draws a moving shimmer placeholder in place of a node's content. Each global positioning
 * callback recomputes the node size, a gradient brush and a slanted band path, then requests a
 * redraw. The brush and path are in local coordinates but are anchored to the root position, so
 * bands in neighbouring nodes share one diagonal. At draw time the visibility and progress
 * composition locals decide the output. When the shimmer is visible, the node paints a rounded
 * background, then the band shifted right by progress times the node width.
 */
package com.raltevo.android.vhbuildertools.shimmer

import com.raltevo.android.vhbuildertools.corners.ComposeResources
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.graphics.Brushes
import com.raltevo.android.vhbuildertools.graphics.Colors
import com.raltevo.android.vhbuildertools.graphics.PathBuilder
import com.raltevo.android.vhbuildertools.invalidation.DrawInvalidator
import com.raltevo.android.vhbuildertools.layout.LayoutCoordinatesUtils
import com.raltevo.android.vhbuildertools.lookup.currentValueOf
import com.raltevo.android.vhbuildertools.node.ContentDrawModifier
import com.raltevo.android.vhbuildertools.node.DrawModifier
import com.raltevo.android.vhbuildertools.node.GlobalPositionModifier
import com.raltevo.android.vhbuildertools.node.Layers
import com.raltevo.android.vhbuildertools.node.LayoutCoordinates
import com.raltevo.android.vhbuildertools.platform.CompositionLocalKeys
import com.raltevo.android.vhbuildertools.theme.Palette
import com.raltevo.android.vhbuildertools.ui.ModifierNode
import com.raltevo.android.vhbuildertools.unit.Dp
import com.raltevo.android.vhbuildertools.unit.SizeHolder
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

internal class ShimmerModifierNode(val borderWidth: Dp = Dp(4f)) : ModifierNode(),
                                                                   DrawModifier,
                                                                   GlobalPositionModifier,
                                                                   ContentDrawModifier {

    /**
     * Band slant: tan(-15°) is about -0.268, so each pixel down moves the band about 0.27 px to
     * the left.
     */
    private val angleRadians = Math.toRadians(-15.0).toFloat()
    /**
     * Pixel width of the gradient run and of the band; half of it lies on each side of the band's
     * centre line.
     */
    private val gradientLength = 480f

    /**
     * These three values are rebuilt only in onGloballyPositioned and are read only in draw.
     */
    private var size: SizeHolder = SizeHolder.Zero
    private var brush: Brushes = Brushes.linearGradient(emptyList())
    private var path: PathBuilder = Offsets.newPath()

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        val rootPosition = LayoutCoordinatesUtils.positionInRoot(coordinates)
        val height = coordinates.size.height

        // The x offset comes from the node's root position, so bands in separate nodes line up on
        // one shared diagonal; subtracting rootPosition.x converts that to local x.
        val shortEdgeStart = Offsets.offset(
            x = (rootPosition.y + height / 2) * tan(angleRadians) - rootPosition.x,
            y = height / 2f
        )

        // The gradient axis (cos, -sin) is perpendicular to the band's slanted edges. Each end
        // lies about 231.8 px in x and 62.1 px in y from the centre, with opposite signs.
        val offsetStart = shortEdgeStart + Offsets.offset(
            x = -cos(angleRadians) * gradientLength / 2f,
            y = sin(angleRadians) * gradientLength / 2f,
        )
        val offsetFinish = shortEdgeStart + Offsets.offset(
            x = cos(angleRadians) * gradientLength / 2f,
            y = -sin(angleRadians) * gradientLength / 2f,
        )

        // draw scales progress by this width to get the horizontal shift.
        size = LayoutCoordinatesUtils.roundedBounds(coordinates).size
        // Transparent at both ends and a half-alpha highlight in the middle, so the band is
        // brightest along its centre line.
        brush = Brushes.linearGradient(
            0f to Colors.Transparent,
            0.5f to Colors.withAlpha(0.5f, Palette.highlight),
            1f to Colors.Transparent,
            start = offsetStart,
            end = offsetFinish,
        )

        // Slanted band across the full height, gradientLength wide
        path = Offsets.newPath().apply {
            // Top-left corner at y = 0. For example, rootPosition (100, 200) gives 200 × -0.268 -
            // 100 - 240 ≈ -393.6.
            moveTo(
                x = rootPosition.y * tan(angleRadians) - rootPosition.x - gradientLength / 2f,
                y = 0f
            )
            relativeLineTo(gradientLength, 0f)
            // Bottom-right corner at y = height, on the same shared diagonal, half a band width to
            // the right of it.
            lineTo(
                x = (rootPosition.y + height) * tan(angleRadians) - rootPosition.x + gradientLength / 2f,
                y = height.toFloat()
            )
            relativeLineTo(-gradientLength, 0f)
            close()
        }

        // The cached brush and path have just changed, so a redraw is requested to make draw use
        // them.
        DrawInvalidator.invalidateDraw(this)
    }

    override fun Layers.draw() {
        // When the shimmer is hidden, the content is drawn as is, with no background or band.
        if (!currentValueOf(LocalShimmerVisible)) {
            drawContent()
            return
        }
        // While the shimmer is visible only the placeholder is drawn, not the content
        val strokeOffset = with(currentValueOf(CompositionLocalKeys.LocalDensity)) { borderWidth.toPx() }
        // The corner radius equals borderWidth in pixels; for example, 4 dp at density 2 gives 8
        // px.
        drawRoundRect(
            color = Palette.background,
            cornerRadius = ComposeResources.cornerRadius(strokeOffset, strokeOffset),
        )

        val progress = currentValueOf(LocalShimmerProgress)
        // Progress runs from -0.1 to 1.6, so for a width of 300 the shift runs from -30 px to 480
        // px.
        val shift = this@ShimmerModifierNode.size.width * progress
        drawContext.transform.translate(shift, 0.0f)
        try {
            drawPath(path, brush)
        } finally {
            // The translation is undone in finally, so later drawing on this canvas is not left
            // shifted if drawPath throws.
            drawContext.transform.translate(-shift, -0.0f)
        }
    }
}
