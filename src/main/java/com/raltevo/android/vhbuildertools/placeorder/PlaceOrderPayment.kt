package com.raltevo.android.vhbuildertools.placeorder

/** How the order is paid: "CARD" with its card, or "GOOGLE_PAY" with the wallet's token. */
data class PlaceOrderPayment(
    val type: String,
    val cardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val token: String? = null,
)
