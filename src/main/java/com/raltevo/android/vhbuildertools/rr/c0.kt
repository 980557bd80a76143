package com.raltevo.android.vhbuildertools.rr

import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideDestination

/** The page of the size selection sheet's inner navigation that offers back: a size guide, back to the guides. */
object c0 {
    val a: Any? = SizeGuideDestination
}
