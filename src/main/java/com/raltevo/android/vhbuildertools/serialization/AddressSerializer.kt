/*
 * Turns addresses and credit check answers into JSON strings for navigation routes and back again,
 * both through one shared Gson instance.
 */
package com.raltevo.android.vhbuildertools.serialization

import com.google.gson.Gson
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

/** An address in a route, as its JSON. */
class AddressSerializer : DestinationsNavTypeSerializer<Address> {
    override fun toRouteString(value: Address): String = gson.toJson(value)
    override fun fromRouteString(routeStr: String): Address = gson.fromJson(routeStr, Address::class.java)
    /**
     * Gives the same result as toRouteString, under a name callers can use directly.
     */
    fun serialize(address: Address) = toRouteString(address)
}

/** A credit check's answer in a route, as its JSON. */
class CreditCheckResponseSerializer : DestinationsNavTypeSerializer<CreditCheckResponse> {
    override fun toRouteString(value: CreditCheckResponse): String = gson.toJson(value)
    override fun fromRouteString(routeStr: String): CreditCheckResponse = gson.fromJson(routeStr, CreditCheckResponse::class.java)
}

/**
 * Gson is thread-safe, so both serializers share this one.
 */
private val gson = Gson()
