package com.raltevo.android.vhbuildertools.common

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps a sideways carousel to the item nearest its centre. */
class CarouselSnapHelper : LinearSnapHelper()
