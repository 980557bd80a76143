package com.raltevo.android.vhbuildertools.w60

import com.raltevo.android.vhbuildertools.productapi.ProductSummary

/** A product tile of the product list: the product found, and whether it is on the wishlist. */
data class ProductListTile(val product: ProductSummary, val inWishlist: Boolean)
