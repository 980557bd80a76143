package com.raltevo.android.vhbuildertools.e60

import uk.co.ralvavio.nbrownapp.R as AppR

/** The app's strings that the reviews section names through this package. */
object t2 {
    val customer_reviews = AppR.string.customer_reviews
}
