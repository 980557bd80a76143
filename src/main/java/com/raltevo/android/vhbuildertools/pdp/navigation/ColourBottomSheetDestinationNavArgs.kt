/*
 * Holds the colour array that the colour bottom sheet needs.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails

data class ColourBottomSheetDestinationNavArgs(
    val colours: Array<ProductDetails.Colour>
)
