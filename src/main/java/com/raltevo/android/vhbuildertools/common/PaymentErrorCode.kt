package com.raltevo.android.vhbuildertools.common

/**
 * Why a payment failed, as the payment screens report it.
 */
enum class PaymentErrorCode(private val code: Int) {
    GENERAL_ERROR(8);

    fun code(): Int = code
}
