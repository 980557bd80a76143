package com.raltevo.android.vhbuildertools.payment

/** Formats checkout's payment details. */
class PaymentFormatter
