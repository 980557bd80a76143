package com.raltevo.android.vhbuildertools.uiutil

// The start direction and direction builders, under the names the credit graphs call (their
// members A and c are bound beside the graphs).
typealias e = Offsets
typealias g = Offsets
