package com.raltevo.android.vhbuildertools.animation

import androidx.compose.animation.core.Animatable

// Compose's Animatable under the name the slide offset uses.
typealias AnimatedValue<T> = Animatable<T, *>
