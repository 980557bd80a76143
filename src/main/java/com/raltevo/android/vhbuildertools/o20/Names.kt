package com.raltevo.android.vhbuildertools.o20

typealias x0 = com.raltevo.android.vhbuildertools.common.CarouselSnapHelper
