package com.raltevo.android.vhbuildertools.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A row of an options list; a tap on it runs onClick. */
class OptionItemHolder(view: View, val onClick: () -> Unit) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener(ViewClickDispatcher(this, 22))
    }
}
