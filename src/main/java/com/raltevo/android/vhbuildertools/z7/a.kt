package com.raltevo.android.vhbuildertools.z7

import androidx.compose.runtime.Composer

object a {
    // A message followed by a number.
    fun f(value: Int, message: String) = message + value

    // Ends the current replace group, starts the next one and reads its remembered value.
    fun e(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
