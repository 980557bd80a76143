/*
 * Makes the bottomsheet package's BottomSheetStyle reachable under this package's name.
 */
package com.raltevo.android.vhbuildertools.styles

typealias BottomSheetStyle = com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
