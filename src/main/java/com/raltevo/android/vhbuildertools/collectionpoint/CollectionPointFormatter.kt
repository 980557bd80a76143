package com.raltevo.android.vhbuildertools.collectionpoint

import com.raltevo.android.vhbuildertools.checkoutcart.CheckoutCart

object CollectionPointFormatter {
    /** The cart's collection point: its name, then its address on one line or several. */
    fun format(cart: CheckoutCart?, withName: Boolean, multiLine: Boolean): String {
        val point = cart?.collectionPoint ?: return ""
        val parts = (if (withName) listOf(point.name) else emptyList()) + point.address + listOfNotNull(point.postCode)
        return parts.filter { it.isNotEmpty() }.joinToString(if (multiLine) "\n" else ", ")
    }
}
