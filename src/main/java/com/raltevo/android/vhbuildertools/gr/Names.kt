/*
 * Names the app's BottomSheetStyle b inside this package.
 */
package com.raltevo.android.vhbuildertools.gr

typealias b = com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetStyle
