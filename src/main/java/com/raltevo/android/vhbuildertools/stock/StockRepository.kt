/*
 * Holds a logger and the stock service; it declares no members of its own.
 */
package com.raltevo.android.vhbuildertools.stock

import com.raltevo.android.vhbuildertools.logging.Logger

class StockRepository(private val logger: Logger, private val stockApi: StockApi)
