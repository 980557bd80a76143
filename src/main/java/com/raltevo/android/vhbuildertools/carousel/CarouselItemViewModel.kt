/*
 * Lets a carousel image click also be referred to by a second name.
 */
package com.raltevo.android.vhbuildertools.carousel

typealias CarouselItemViewModel = CarouselImageClick
