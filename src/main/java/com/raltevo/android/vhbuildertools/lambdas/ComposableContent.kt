/*
 * Names the no-argument composable lambda type used as a content slot.
 */
package com.raltevo.android.vhbuildertools.lambdas

import androidx.compose.runtime.Composable

typealias ComposableContent = @Composable () -> Unit
