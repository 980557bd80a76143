/*
 * Names Compose's Modifier.Node as ModifierNode within this ui package.
 */
package com.raltevo.android.vhbuildertools.ui

typealias ModifierNode = androidx.compose.ui.Modifier.Node
