package uk.co.ralvavio.nbrownapp.pdp.data.product

/** A product's variants, and the colours the product page offers from them. */
class ProductDetails(val variants: List<Variant>) {
    class ColourInfo(val name: String)

    class Variant(val sku: String, val colourId: String, val colourInfo: ColourInfo, val isUnavailable: Boolean)

    class InStockColour(val sku: String, val colourId: String, val name: String)

    class OutOfStockColour(val sku: String, val colourId: String, val name: String)

    class Colour(val colourId: String, val name: String) : java.io.Serializable

    class Size(val sku: String, val name: String) : java.io.Serializable
}
