/*
 * Carries the list of product detail components shown by the details bottom sheet.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent

public data class PdpProductDetailsBottomSheetDestinationNavArgs(
    val pdpComponents: ArrayList<PdpProductDetailsBottomSheetComponent>,
)
