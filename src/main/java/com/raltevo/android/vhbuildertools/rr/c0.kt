package com.raltevo.android.vhbuildertools.rr

/** The page of the size selection sheet's inner navigation that offers back: none until it hosts the size guides. */
object c0 {
    val a: Any? = null
}
