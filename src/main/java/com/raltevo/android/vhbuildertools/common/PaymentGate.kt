package com.raltevo.android.vhbuildertools.common

/**
 * Lets payment data through to the screen only while a payment is being taken: it opens as the
 * Google Pay sheet is asked for and closes once that sheet's result has been handled.
 */
class PaymentGate private constructor() {
    @Volatile
    var open = false

    fun isOpen(): Boolean = open

    companion object {
        val gate = PaymentGate()
    }
}
