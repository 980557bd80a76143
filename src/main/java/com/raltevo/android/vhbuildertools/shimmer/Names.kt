package com.raltevo.android.vhbuildertools.shimmer

import androidx.compose.ui.graphics.Color

// Color.copy(alpha), as the shimmer node calls it.
fun Color.Companion.withAlpha(alpha: Float, color: Color) = color.copy(alpha = alpha)
