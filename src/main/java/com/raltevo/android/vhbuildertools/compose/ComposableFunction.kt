/*
 * Calls Compose runtime's composableLambdaInstance and returns the ComposableLambda it makes for
 * the key, tracking flag and lambda given.
 */
package com.raltevo.android.vhbuildertools.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableFunction(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
