/*
 * Holds the SKU, size strings and truefitEnabled flag that the size guide bottom sheet route
 * carries.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

public data class NonComposeSizeGuideBottomSheetDestinationNavArgs(
    val sku: Sku,
    val sizes: Array<String>,
    val truefitEnabled: Boolean,
)
