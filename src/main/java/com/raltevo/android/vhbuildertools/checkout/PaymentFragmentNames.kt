package com.raltevo.android.vhbuildertools.checkout

// The checkout graph names the payment step by this name.
typealias PaymentFragment = CheckoutFragment
