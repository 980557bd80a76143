/*
 * Exposes ComposeUiNode's internal constructor and setter functions as plain fields, so code
 * outside Compose UI can build layout nodes. The file-level suppressions are what let this file
 * reach those internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package com.raltevo.android.vhbuildertools.z2

import androidx.compose.ui.node.ComposeUiNode

// ComposeUiNode's constructor and property setters under compiled names.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object l {
    val b = ComposeUiNode.Constructor
    val d = ComposeUiNode.SetModifier
    val e = ComposeUiNode.SetResolvedCompositionLocals
    val f = ComposeUiNode.SetMeasurePolicy
    val g = ComposeUiNode.SetCompositeKeyHash
}
