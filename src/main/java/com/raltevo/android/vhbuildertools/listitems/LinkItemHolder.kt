package com.raltevo.android.vhbuildertools.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A list row; a tap on it runs onClick. */
class LinkItemHolder(view: View, val onClick: () -> Unit) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener(ViewClickDispatcher(this, 15))
    }
}
