package com.raltevo.android.vhbuildertools.z40

/** Something the shopper did on a product. */
class ProductEvent(val sku: String)
