/*
 * Passes a view and its title straight to LoadingHelper.setTitle, and does nothing more.
 */
package com.raltevo.android.vhbuildertools.animation

import android.widget.TextView
import com.raltevo.android.vhbuildertools.ui.LoadingHelper

/** Shows a loading screen's title. */
object TextAnimator {
    fun animate(view: TextView, text: String) = LoadingHelper.setTitle(view, text)
}
