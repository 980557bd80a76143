/*
 * Short alias for Compose's IntRect, a rectangle with integer edges.
 */
package com.raltevo.android.vhbuildertools.b4

typealias j = androidx.compose.ui.unit.IntRect
