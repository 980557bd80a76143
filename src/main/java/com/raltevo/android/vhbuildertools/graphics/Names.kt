package com.raltevo.android.vhbuildertools.graphics


// Compose graphics types under the names the shimmer node uses.
typealias Brushes = androidx.compose.ui.graphics.Brush
typealias Colors = androidx.compose.ui.graphics.Color
typealias PathBuilder = androidx.compose.ui.graphics.Path

