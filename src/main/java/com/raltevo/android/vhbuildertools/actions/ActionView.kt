/*
 * An AppCompat text view with a settable callback, whose clicks go to ViewClickDispatcher with
 * case 5.
 */
package com.raltevo.android.vhbuildertools.actions

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A tappable action label; a tap runs callback. */
class ActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Stays null until a caller assigns it.
     */
    var callback: (() -> Unit)? = null

    init {
        setOnClickListener(ViewClickDispatcher(this, 5))
    }
}
