package com.raltevo.android.vhbuildertools.placeorder

/**
 * How the order is paid: "CARD" with the card's authorized transaction, or "GOOGLE_PAY" with the
 * wallet's token.
 */
data class PlaceOrderPayment(
    val type: String,
    val token: String? = null,
    val panSuffix: String? = null,
)
