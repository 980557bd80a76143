package uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets

import java.io.Serializable

/** One part of the product details sheet: a heading and its text. */
data class PdpProductDetailsBottomSheetComponent(val title: String, val text: String) : Serializable
