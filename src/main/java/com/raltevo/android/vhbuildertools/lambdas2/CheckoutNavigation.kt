package com.raltevo.android.vhbuildertools.lambdas2

/** The checkout destination whose argument builders the lambda tables hold; they only name it. */
object CheckoutNavigation {
    val instance get() = this
}
