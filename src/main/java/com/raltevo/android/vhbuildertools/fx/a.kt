package com.raltevo.android.vhbuildertools.fx

import androidx.compose.runtime.Composer

object a {
    // Remembers the composite key hash and applies it to the node being built.
    fun <N> D(hash: Int, composer: Composer, value: Int, setter: N.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
