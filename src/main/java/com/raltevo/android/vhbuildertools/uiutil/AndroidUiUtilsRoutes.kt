package com.raltevo.android.vhbuildertools.uiutil

import android.net.Uri
import com.ramcosta.composedestinations.spec.Direction

/** The route helpers that the composer-form destinations call on AndroidUiUtils. */
object AndroidUiUtils {
    // compose-destinations' encodeForRoute: an argument made safe for a route segment.
    fun encode(arg: String): String = Uri.encode(arg)

    fun direction(route: String): Direction = Direction(route)
}
