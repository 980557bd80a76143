package com.raltevo.android.vhbuildertools.formatting

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode

object PriceFormatter {
    /** A price in pounds, e.g. £12.50; no price reads £0.00. */
    fun format(context: Context, price: BigDecimal?): String =
        "£" + (price ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
