package com.raltevo.android.vhbuildertools.corners

import androidx.compose.ui.geometry.CornerRadius

/** Compose's CornerRadius under the name the shimmer node calls. */
object ComposeResources {
    fun cornerRadius(x: Float, y: Float) = CornerRadius(x, y)
}
