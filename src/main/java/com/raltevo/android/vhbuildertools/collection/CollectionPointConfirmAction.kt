package com.raltevo.android.vhbuildertools.collection

import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.viewModel.delivery.ClickAndCollectSearchResult

/**
 * The shopper confirms a collection point in the picker: the sheet closes and the picker's caller
 * gets the point, the collection details, the tag, and the searched postcode and coordinates.
 */
class CollectionPointConfirmAction(
    private val activity: CheckoutActivity,
    private val collectionDetails: String,
    private val search: ClickAndCollectSearchResult?,
    private val tag: String?,
    private val onConfirm: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val kind: Int,
) : (ParcelShop) -> Unit {
    override fun invoke(parcelShop: ParcelShop) {
        activity.bottomSheet.dismiss()
        onConfirm(parcelShop, collectionDetails, tag, search?.postCode, search?.latitude, search?.longitude)
    }
}
