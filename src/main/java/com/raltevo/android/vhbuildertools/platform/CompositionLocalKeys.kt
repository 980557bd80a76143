package com.raltevo.android.vhbuildertools.platform

/** Compose's platform composition locals under the names the app's code reads them by. */
object CompositionLocalKeys {
    val LocalDensity = androidx.compose.ui.platform.LocalDensity
    val a = androidx.compose.ui.platform.LocalConfiguration
    val b = androidx.compose.ui.platform.LocalContext
}
