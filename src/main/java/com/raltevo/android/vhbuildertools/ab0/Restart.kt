package com.raltevo.android.vhbuildertools.ab0

import androidx.compose.runtime.Composer

/** Ends a compiled composable's restart group: the composer recomposes it through [restart]. */
@Suppress("UNCHECKED_CAST")
fun Composer.endRestart(restart: t) {
    endRestartGroup()?.updateScope(restart as (Composer, Int) -> Unit)
}
