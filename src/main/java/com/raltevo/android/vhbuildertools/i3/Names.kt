package com.raltevo.android.vhbuildertools.i3

typealias BagEvent = androidx.compose.ui.text.AnnotatedString
