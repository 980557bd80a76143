package com.raltevo.android.vhbuildertools.carousel

/** The action under a product carousel, such as "view all". */
class CarouselAction(
    val label: String,
    val iconRes: Int,
    val alwaysShow: Boolean = false,
    val listener: () -> Unit
)
