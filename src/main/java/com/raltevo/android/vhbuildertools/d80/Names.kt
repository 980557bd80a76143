package com.raltevo.android.vhbuildertools.d80

typealias o = com.raltevo.android.vhbuildertools.products.ProductCarouselAdapter
