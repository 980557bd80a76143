/*
 * Names a product by its base SKU and chosen size, as an add-to-bag request carries it.
 */
package com.raltevo.android.vhbuildertools.common

data class ProductDetails(val baseSku: String, val size: String)
