package com.raltevo.android.vhbuildertools.animators

import android.animation.ValueAnimator
import android.view.View

/** An animator's updates applied to target; action 5 fades the view by the animated alpha. */
class AnimatorUpdateDispatcher(val target: Any, val action: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (action) {
            5 -> (target as View).alpha = animation.animatedValue as Float
        }
    }
}
