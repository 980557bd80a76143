package com.raltevo.android.vhbuildertools.availability

/**
 * Stock availability as the API names it.
 */
enum class StockAvailability(val value: String) {
    IN_STOCK("IN_STOCK"),
    OUT_OF_STOCK("OUT_OF_STOCK")
}
