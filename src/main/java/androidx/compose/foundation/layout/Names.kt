/*
 * Turns plain Float arguments into dp and hands them to Compose foundation's padding,
 * PaddingValues and size modifiers. Each call returns a new Modifier chained after the one passed
 * in, and no function here keeps state.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose foundation's padding and size modifiers under the compiled names the app's helpers call.
// Their default masks leave the values the callers pass (zero paddings, default alignments).
object b {
    /**
     * Top and bottom both take the vertical value, so e(8f, 4f, 2f, 0) gives start 8.dp, end 4.dp,
     * and top and bottom 2.dp.
     */
    fun e(start: Float, end: Float, vertical: Float, mask: Int) =
        PaddingValues(start = start.dp, top = vertical.dp, end = end.dp, bottom = vertical.dp)
    fun o(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Each side is set on its own, in the order start, top, end, bottom.
     */
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object d {
    /**
     * Built once when the object loads and then shared, so callers chain further modifiers after
     * it.
     */
    val b: Modifier = Modifier.fillMaxHeight()
    val c: Modifier = Modifier.fillMaxSize()
    /**
     * A fraction of 1f fills the whole width and 0.5f fills half.
     */
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)
    fun g(modifier: Modifier, height: Float) = modifier.height(height.dp)
    fun j(modifier: Modifier, size: Float) = modifier.size(size.dp)
    fun n(modifier: Modifier, width: Float) = modifier.width(width.dp)
    /**
     * A null alignment falls back to centring the content vertically inside the measured height.
     */
    fun q(modifier: Modifier, align: Alignment.Vertical?, mask: Int) = modifier.wrapContentHeight(align ?: Alignment.CenterVertically)
}
