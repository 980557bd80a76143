package com.raltevo.android.vhbuildertools.a2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Compose UI's Modifier, Alignment and modifier materialization under compiled names.
typealias p = Modifier
typealias b = androidx.compose.ui.Alignment

object q {
    fun d(modifier: Modifier, composer: Composer) = composer.materialize(modifier)
}
