package com.raltevo.android.vhbuildertools.navigation

/** Where the checkout's steps send the shopper outside their own graph. */
sealed class Destination {
    class Address(val mode: Mode) : Destination() {
        enum class Mode { EDIT_BILLING_ADDRESS }
    }
}
