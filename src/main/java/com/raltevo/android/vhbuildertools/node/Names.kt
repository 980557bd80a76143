package com.raltevo.android.vhbuildertools.node

// Compose's Modifier.Node interfaces and scopes under the names the shimmer node uses.
typealias ContentDrawModifier = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
typealias DrawModifier = androidx.compose.ui.node.DrawModifierNode
typealias GlobalPositionModifier = androidx.compose.ui.node.GlobalPositionAwareModifierNode
typealias Layers = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
