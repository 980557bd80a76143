package com.raltevo.android.vhbuildertools.units

import androidx.compose.ui.unit.Density

// Compose's Density under the name the slide offset uses.
typealias PixelDensity = Density
