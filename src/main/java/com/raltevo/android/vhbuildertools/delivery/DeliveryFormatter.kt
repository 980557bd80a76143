package com.raltevo.android.vhbuildertools.delivery

/** Formats the delivery options checkout offers. */
class DeliveryFormatter {
    /** A bag line that the chosen delivery can't carry, and why. */
    data class UnqualifiedItem(val name: String, val reason: String)
}
