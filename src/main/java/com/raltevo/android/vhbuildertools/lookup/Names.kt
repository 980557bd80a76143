/*
 * Exposes Compose's currentValueOf so a modifier node can read a composition local's current
 * value.
 */
package com.raltevo.android.vhbuildertools.lookup

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf as composeCurrentValueOf

fun <T> CompositionLocalConsumerModifierNode.currentValueOf(local: CompositionLocal<T>): T = composeCurrentValueOf(local)
