package com.raltevo.android.vhbuildertools.landing

import android.content.Context
import android.view.View
import android.widget.TextView

/** A message box, hidden until it has a message. */
class InfoBox(context: Context) : TextView(context) {
    init {
        visibility = View.GONE
    }

    fun setMessage(message: CharSequence) {
        text = message
        visibility = View.VISIBLE
    }
}
