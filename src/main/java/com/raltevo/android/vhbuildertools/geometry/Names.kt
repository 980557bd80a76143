package com.raltevo.android.vhbuildertools.geometry

import androidx.compose.ui.unit.IntOffset

// Compose's IntOffset(x, y) under the name the slide offset uses.
fun pixelOffset(x: Int, y: Int) = IntOffset(x, y)
