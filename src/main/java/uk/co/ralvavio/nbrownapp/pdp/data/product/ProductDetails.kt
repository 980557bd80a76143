package uk.co.ralvavio.nbrownapp.pdp.data.product

import java.io.Serializable

/** A product's variants, and the colours the product page offers from them. */
class ProductDetails(val variants: List<Variant>) : Serializable {
    /** A colour the product comes in, as the colour sheet offers it. */
    data class Colour(val name: String, val available: Boolean) : Serializable

    /** A size the product comes in, as the size sheet offers it. */
    data class Size(val name: String, val available: Boolean) : Serializable

    class ColourInfo(val name: String) : Serializable

    class Variant(val sku: String, val colourId: String, val colourInfo: ColourInfo, val isUnavailable: Boolean) : Serializable

    class InStockColour(val sku: String, val colourId: String, val name: String)

    class OutOfStockColour(val sku: String, val colourId: String, val name: String)
}
