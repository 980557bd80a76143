package com.raltevo.android.vhbuildertools.levels

import android.view.View
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A row of a levelled list shown at depth; a tap on its view dismisses it through onDismiss. */
class LevelItem(view: View, private val depth: Int, val onDismiss: () -> Unit) {
    fun level() = depth

    init {
        view.setOnClickListener(ViewClickDispatcher(this, 8))
    }
}
