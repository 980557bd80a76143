/*
 * CompositionLocals wraps Compose's compositionLocalOf and CompositionLocalProvider: the first
 * makes a local whose default comes from the factory, and the second runs content with the given
 * values provided.
 */
package com.raltevo.android.vhbuildertools.locals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf as composeCompositionLocalOf

/** Compose's composition-local functions under the names Shimmer calls. */
object CompositionLocals {
    fun <T> compositionLocalOf(defaultFactory: () -> T) = composeCompositionLocalOf(defaultFactory = defaultFactory)

    @Composable
    fun provide(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) = CompositionLocalProvider(*values, content = content)
}
