package com.raltevo.android.vhbuildertools.imagepainter

/** Coil's image painter state, under the name NavGraphLambda uses. */
typealias PainterState = coil.compose.AsyncImagePainter.State
