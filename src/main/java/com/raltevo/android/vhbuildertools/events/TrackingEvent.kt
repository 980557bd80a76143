package com.raltevo.android.vhbuildertools.events

data class TrackingEvent(val event: String, val top_nav_click: String? = null) {
    /** A tap on a payment card's control. */
    data class PaymentCardClick(val type: Type) {
        enum class Type { ADD_NEW_CARD }
    }
}
