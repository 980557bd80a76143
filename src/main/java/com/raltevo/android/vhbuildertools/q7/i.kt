package com.raltevo.android.vhbuildertools.q7

import androidx.compose.runtime.Composer

object i {
    // Starts a replace group and reads its remembered value.
    fun h(composer: Composer, key: Int, empty: Any?): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
