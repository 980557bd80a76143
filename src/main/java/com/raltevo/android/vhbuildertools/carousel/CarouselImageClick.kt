package com.raltevo.android.vhbuildertools.carousel

/** A click on an image carousel's item: where it is and what it shows. */
class CarouselImageClick(val position: Int, val item: Any)
