package com.raltevo.android.vhbuildertools.ui

import android.widget.TextView

/** The title a loading screen shows while it works, cleared once the work is done. */
object LoadingHelper {
    private var title: TextView? = null

    fun setTitle(view: TextView, text: String) {
        view.text = text
        title = view
    }

    fun reset() {
        title?.text = ""
        title = null
    }
}
