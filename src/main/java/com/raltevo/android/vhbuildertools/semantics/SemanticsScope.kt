package com.raltevo.android.vhbuildertools.semantics

/** Compose's semantics receiver, under the name NavGraphLambda uses. */
typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
