package com.raltevo.android.vhbuildertools.deliveryconfig

/** The delivery's settings: the country delivered to, and the country codes whose orders carry the gift with purchase. */
class DeliveryConfig(private val country: Country?, private val orders: List<String>) {
    class Country(private val code: String) {
        fun code() = code
    }

    fun country() = country

    fun orders() = orders
}
