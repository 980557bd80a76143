package com.raltevo.android.vhbuildertools.kc

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object d {
    fun b(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
