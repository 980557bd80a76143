package com.raltevo.android.vhbuildertools.touch

import android.view.MotionEvent
import android.view.View

/** Leaves a touch to the view (the id names the spinner it was set on: 2 size, 3 colour). */
class NoOpTouchListener(private val id: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
