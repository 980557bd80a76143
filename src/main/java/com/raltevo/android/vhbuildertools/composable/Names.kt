/*
 * Calls Compose runtime's composableLambdaInstance under another name, passing key, tracking flag
 * and lambda straight through.
 */
package com.raltevo.android.vhbuildertools.composable

import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any) = composableLambdaInstance(key, tracked, block)
