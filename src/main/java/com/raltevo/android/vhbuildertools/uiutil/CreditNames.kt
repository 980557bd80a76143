package com.raltevo.android.vhbuildertools.uiutil

// The direction builder under the name the credit graphs call (its member c, and e's A, are bound
// beside the graphs).
typealias g = Offsets
