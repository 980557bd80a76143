package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.spec.TypedNavGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute
import com.ramcosta.composedestinations.utils.allRoutes

// Compose geometry under the compiled names this package's helpers use: Rect, and Offset and Size
// packed in a Long (x or width in the high 32 bits, y or height in the low).
typealias f = androidx.compose.ui.geometry.Rect

object d {
    fun f(offset: Long) = Float.fromBits((offset shr 32).toInt())
    fun g(offset: Long) = Float.fromBits(offset.toInt())
}

object j {
    fun e(size: Long) = Float.fromBits((size shr 32).toInt())
    fun c(size: Long) = Float.fromBits(size.toInt())
}

// BorderStroke(width dp, packed colour).
object e {
    fun c(width: Float, color: Long) = BorderStroke(width.dp, Color(color.toULong()))
}

// A graph's route by its name, and its start route.
object b {
    fun A(graph: TypedNavGraphSpec<*, *>, route: String): TypedRoute<*>? = graph.allRoutes.firstOrNull { it.route == route }
    fun E(graph: TypedNavGraphSpec<*, *>): TypedRoute<*> = graph.startRoute

    // Guava's lenient formatting, under the two names its Preconditions copies call.
    fun W(template: String, vararg args: Any?) = lenientFormat(template, *args)
    fun U(template: String, vararg args: Any?) = lenientFormat(template, *args)
}
