package com.raltevo.android.vhbuildertools.uiutil

import android.net.Uri
import com.ramcosta.composedestinations.spec.Direction

/** The route helpers that the composer-form destinations call on AndroidUiUtils. */
object AndroidUiUtils {
    // compose-destinations' encodeForRoute: an argument made safe for a route segment.
    fun encode(arg: String): String = Uri.encode(arg)

    fun direction(route: String): Direction = Direction(route)

    fun directionOf(route: String): Direction = Direction(route)

    fun throwMissingArgs(graph: com.ramcosta.composedestinations.spec.BaseRoute): Nothing = NavigationUtils.missingGraphArgs(graph)
}

/** The graph helpers the size guides sheet graph calls. */
object NavigationUtils {
    fun direction(route: String): Direction = Direction(route)

    fun missingGraphArgs(graph: com.ramcosta.composedestinations.spec.BaseRoute): Nothing =
        throw RuntimeException("Required graph arguments were not present for $graph")
}
