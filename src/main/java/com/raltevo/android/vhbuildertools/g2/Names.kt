package com.raltevo.android.vhbuildertools.g2

import com.ramcosta.composedestinations.spec.Direction

fun c(route: String): Direction = Direction(route)

// Compose's geometry Offset under the compiled name.
typealias d = androidx.compose.ui.geometry.Offset
