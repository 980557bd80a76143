/*
 * Aliases Compose's Dp and Size under package-local names.
 */
package com.raltevo.android.vhbuildertools.unit

typealias Dp = androidx.compose.ui.unit.Dp
typealias SizeHolder = androidx.compose.ui.geometry.Size
