package com.raltevo.android.vhbuildertools.l60

import com.raltevo.android.vhbuildertools.k60.y

/** Opens the legacy (web) size guide. */
fun interface j {
    fun onLegacySizeGuide()
}

// References to the size guide view model's event handler and the listener's legacy action.
fun h(viewModel: y) = viewModel::onEvent

fun i(listener: j) = listener::onLegacySizeGuide
