package com.raltevo.android.vhbuildertools.callbacks

import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent

/** What the product page's and the shop's binders tell their screen the shopper picked; a screen takes the picks it offers. */
interface ComponentCallback {
    fun onComponentSelected(component: PdpProductDetailsBottomSheetComponent) {}
    fun onColourSelected(colour: ProductDetails.Colour) {}
    fun onSizeSelected(size: ProductDetails.Size) {}
    fun onCategorySelected(category: ActCategoriesConfig.ShopCategory) {}
}
