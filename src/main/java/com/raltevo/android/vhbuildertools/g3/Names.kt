package com.raltevo.android.vhbuildertools.g3

typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
