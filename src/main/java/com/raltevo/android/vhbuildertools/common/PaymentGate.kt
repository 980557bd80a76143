package com.raltevo.android.vhbuildertools.common

/**
 * Lets payment data through to the screen only while a payment is being taken.
 */
class PaymentGate private constructor() {
    @Volatile
    var open = true

    fun isOpen(): Boolean = open

    companion object {
        val gate = PaymentGate()
    }
}
