package com.raltevo.android.vhbuildertools.h80

typealias g = com.raltevo.android.vhbuildertools.carousel.ProductTouchListener
