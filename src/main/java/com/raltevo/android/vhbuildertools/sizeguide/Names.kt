package com.raltevo.android.vhbuildertools.sizeguide

typealias SizeGuideViewModel = com.raltevo.android.vhbuildertools.k60.y

/** The size guide destination's arguments: the guide's id and name, and the brand when known. */
data class SizeGuideNavArgs(val sizeGuideId: String, val sizeGuideName: String, val sizeGuideBrand: String?)

/** The size guide; asking for the legacy (web) guide goes back with true. */
@androidx.compose.runtime.Composable
fun SizeGuideScreen(viewModel: SizeGuideViewModel?, resultNavigator: com.raltevo.android.vhbuildertools.`is`.i) =
    com.raltevo.android.vhbuildertools.uiutil.SizeGuideScreen(
        viewModel, { resultNavigator.navigateBack(true) }, androidx.compose.runtime.currentComposer, 0,
    )
