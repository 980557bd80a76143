package com.raltevo.android.vhbuildertools.stock

/**
 * The stock status the app currently asks for.
 */
object StockStatusHolder {
    enum class StockStatus {
        IN_STOCK,
        OUT_OF_STOCK
    }

    var stockStatus: StockStatus = StockStatus.IN_STOCK
}
