/*
 * Holds the SKU, size labels and truefitEnabled flag for the size sheet.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

data class SizeGuideBottomSheetDestinationNavArgs(
    val sku: Sku,
    val sizes: Array<String>,
    val truefitEnabled: Boolean
)
