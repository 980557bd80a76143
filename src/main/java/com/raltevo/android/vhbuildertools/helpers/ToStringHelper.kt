package com.raltevo.android.vhbuildertools.helpers

import com.ramcosta.composedestinations.spec.Direction

/** Ends a route being built: appends the last parts and makes it a direction. */
object ToStringHelper {
    fun appendAndBuildRoute(builder: StringBuilder, vararg parts: String?): Direction {
        parts.forEach { builder.append(it) }
        return Direction(builder.toString())
    }
}
