package com.raltevo.android.vhbuildertools.widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox

/** A view that is on or off, redrawn once its state changes. */
class ToggleableWidget(context: Context) : AppCompatCheckBox(context) {
    var isToggled = false

    fun refresh() {
        isChecked = isToggled
    }
}
