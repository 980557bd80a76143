/*
 * Makes the carousel's action class reachable from this package under the same name.
 */
package com.raltevo.android.vhbuildertools.carouselactions

typealias CarouselAction = com.raltevo.android.vhbuildertools.carousel.CarouselAction
