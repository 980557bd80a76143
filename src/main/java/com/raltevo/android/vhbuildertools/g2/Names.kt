package com.raltevo.android.vhbuildertools.g2

// Compose's geometry Offset under the compiled name.
typealias d = androidx.compose.ui.geometry.Offset
