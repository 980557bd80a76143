package com.raltevo.android.vhbuildertools.sizeguide

typealias SizeGuideViewModel = com.raltevo.android.vhbuildertools.k60.y
