package com.raltevo.android.vhbuildertools.ok

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Modifier.shadow with its default clip and colours, as the compiled helpers call it.
object q {
    fun M(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int) = modifier.shadow(elevation.dp, shape)
}
