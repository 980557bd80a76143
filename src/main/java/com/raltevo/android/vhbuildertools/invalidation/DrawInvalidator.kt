package com.raltevo.android.vhbuildertools.invalidation

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Compose's DrawModifierNode.invalidateDraw under the name the shimmer node calls. */
object DrawInvalidator {
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}
