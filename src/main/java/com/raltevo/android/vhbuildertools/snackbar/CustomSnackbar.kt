/*
 * Builds a dark bar of white text, with an optional action button, and adds it to the bottom of
 * the anchor view. The button shows only when both an action and non-empty action text are given,
 * and tapping it removes the bar before running the action. A timer removes the bar unless the
 * duration is negative.
 */
package com.raltevo.android.vhbuildertools.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message bar at the bottom of anchor, a screen's content view. A duration of 0 shows it
 * briefly, a positive one for that many milliseconds, and -1 until its action is used.
 */
class CustomSnackbar(
    private val anchor: View,
    private val text: String?,
    private val duration: Int,
    private val actionText: String = "",
    private val action: (() -> Unit)? = null
) {
    fun show() {
        // An anchor that isn't a ViewGroup shows nothing.
        val parent = anchor as? ViewGroup ?: return
        val context = anchor.context
        val bar = LinearLayout(context).apply {
            setBackgroundColor(Color.rgb(50, 50, 50))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(32, 24, 16, 24)
        }
        bar.addView(TextView(context).apply {
            setText(this@CustomSnackbar.text)
            setTextColor(Color.WHITE)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (action != null && actionText.isNotEmpty()) {
            bar.addView(Button(context).apply {
                setText(actionText)
                setOnClickListener {
                    parent.removeView(bar)
                    action.invoke()
                }
            })
        }
        parent.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (duration >= 0) {
            // A duration of 0 becomes 2750 ms, while 5000 waits 5000 ms; removing a bar the button
            // already took away does nothing.
            bar.postDelayed({ parent.removeView(bar) }, if (duration == 0) SHORT else duration.toLong())
        }
    }

    companion object {
        private const val SHORT = 2750L
    }
}
