package com.raltevo.android.vhbuildertools.sizeguide.details

/** The product a size guide is asked for, with the guide content it came with (either form, or none). */
class ProductDetailsData(val product: Product) {
    class Product(val sizeGuideContent: Any?)
}
