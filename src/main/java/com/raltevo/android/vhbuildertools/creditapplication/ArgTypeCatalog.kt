package com.raltevo.android.vhbuildertools.creditapplication

/** The destination whose argument builder the credit lambda table holds at 3; it only names it. */
object ArgTypeCatalog {
    val instance get() = this
}
