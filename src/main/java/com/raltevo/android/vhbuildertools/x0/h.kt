package com.raltevo.android.vhbuildertools.x0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// RoundedCornerShape(dp), as the compiled helpers call it.
object h {
    fun b(size: Float) = RoundedCornerShape(size.dp)
}
