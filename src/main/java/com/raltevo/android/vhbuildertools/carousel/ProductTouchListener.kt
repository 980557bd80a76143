package com.raltevo.android.vhbuildertools.carousel

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Keeps a sideways carousel's touches from the scrolling page around it. */
class ProductTouchListener : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}

typealias ImageTouchListener = ProductTouchListener
