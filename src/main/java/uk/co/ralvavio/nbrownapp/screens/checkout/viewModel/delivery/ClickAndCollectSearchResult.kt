package uk.co.ralvavio.nbrownapp.screens.checkout.viewModel.delivery

/** Where the shopper searched for collection points: a postcode, or a place's coordinates. */
data class ClickAndCollectSearchResult(val postCode: String?, val latitude: Double? = null, val longitude: Double? = null)
