/*
 * Holds the sku, size strings and truefitEnabled flag that the bottom-sheet route carries.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

internal data class LegacySizeGuideBottomSheetDestinationNavArgs(
    val sku: Sku,
    val sizes: Array<String>,
    val truefitEnabled: Boolean,
)
