package com.raltevo.android.vhbuildertools.cards

/** A payment card the shopper has saved. */
data class PaymentCard(val cardId: String?, val cardType: String?, val panSuffix: String?, val expiryMonth: String?, val expiryYear: String?)
