package com.raltevo.android.vhbuildertools.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a fade-out of view: hides it and restores its alpha for when it shows again. */
class FadeOutAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        view.alpha = 1f
    }
}
