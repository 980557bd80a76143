package uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets

import java.io.Serializable

/** A section of the product details sheet (e.g. description, care), by its title. */
class PdpProductDetailsBottomSheetComponent(val title: String) : Serializable
