package com.raltevo.android.vhbuildertools.runtime

import androidx.compose.ui.platform.LocalContext

// Compose's runtime under the names the composer-form destinations use (its ComposerImpl is
// internal; Composer has what they call).
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

object CompositionLocals {
    val scope = LocalContext
}

/**
 * Runs a composable from composer-form code, as the compiled call does: a composable lambda is a
 * function of the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.Composer.compose(content: @androidx.compose.runtime.Composable () -> Unit) =
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(this, 0)
