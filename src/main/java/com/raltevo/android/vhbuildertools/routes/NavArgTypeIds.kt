package com.raltevo.android.vhbuildertools.routes

// Destinations whose argument builders the lambda tables hold; the builders only name them.
object NavArgTypeIds {
    val instance get() = this
}

object NavArgTypeObjects {
    val instance get() = this
}
