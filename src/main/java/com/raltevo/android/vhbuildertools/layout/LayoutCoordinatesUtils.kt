package com.raltevo.android.vhbuildertools.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot

/** Compose's LayoutCoordinates extensions under the names the shimmer node calls. */
object LayoutCoordinatesUtils {
    fun positionInRoot(coordinates: LayoutCoordinates) = coordinates.positionInRoot()
    fun roundedBounds(coordinates: LayoutCoordinates) = coordinates.boundsInRoot()
}
