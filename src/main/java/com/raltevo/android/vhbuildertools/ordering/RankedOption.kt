package com.raltevo.android.vhbuildertools.ordering

/** An option a list shows first when primary, next when secondary, then the rest. */
interface RankedOption {
    fun isPrimary(): Boolean

    fun isSecondary(): Boolean
}
