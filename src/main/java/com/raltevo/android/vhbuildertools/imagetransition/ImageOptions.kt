package com.raltevo.android.vhbuildertools.imagetransition

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object ImageOptions {
    /** Images fade in over their placeholder. */
    fun defaultTransition(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
