/*
 * Gson checks for the payer authentication request and response types. The enrollment request is
 * written to JSON and read back as a tree, so its wire names, a channel value the request supplies
 * itself, and the omission of null fields can be checked. The validation request must round-trip
 * to an equal object, and both responses are parsed from JSON literals, with absent fields read as
 * null.
 */
package com.raltevo.android.vhbuildertools.payerauth

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class PayerAuthTest {

    private val gson = Gson()
    /**
     * One billing address shared by both requests; it is written as a nested JSON object.
     */
    private val address = BillingAddress("1 High Street", town = "Leeds", postcode = "LS1 1AA")

    @Test
    fun enrollmentRequestIsWrittenUnderItsWireNames() {
        val request = PayerAuthEnrollmentRequest(
            cartId = "cart-1", amount = BigDecimal("19.99"), expiryMonth = "04", expiryYear = "2030",
            transientToken = "tt", permanentToken = null, cardType = "VISA", billingAddress = address,
            email = "ann@example.com", sessionId = "s1", websiteIdentifier = "site", journeyType = "CHECKOUT",
            bin = "411111", panSuffix = "1111", instrumentToken = null
        )
        val json = JsonParser.parseString(gson.toJson(request)).asJsonObject
        // No channel is passed to the constructor, so "MOBILE_APP" comes from the request type
        // itself.
        assertEquals("MOBILE_APP", json["channel"].asString)
        assertEquals(BigDecimal("19.99"), json["amount"].asBigDecimal)
        assertEquals("LS1 1AA", json["billingAddress"].asJsonObject["postcode"].asString)
        // Gson leaves null fields out unless nulls are serialized, so a null permanent token
        // produces no key at all.
        assertFalse(json.has("permanentToken"))
    }

    @Test
    fun validationRequestRoundTripsAndResponsesAreRead() {
        val request = PayerAuthValidationRequest(
            cartId = null, amount = BigDecimal("5.00"), expiryMonth = "01", expiryYear = "2031",
            transientToken = "tt", cardType = "MC", billingAddress = address, email = "ann@example.com",
            authenticationTransactionId = "auth-1", websiteIdentifier = "site", jwtToken = "jwt",
            defaultCardIndicator = true, saveCardIndicator = false, journeyType = "PAYMENT", bin = "510000",
            panSuffix = "0001"
        )
        val json = gson.toJson(request)
        assertTrue(json.contains("\"channel\":\"MOBILE_APP\""))
        // The round trip needs the request's equals to compare every field, the channel included.
        assertEquals(request, gson.fromJson(json, PayerAuthValidationRequest::class.java))

        val enrollment = gson.fromJson(
            """{"cartId":"cart-1","status":"PENDING_AUTHENTICATION","acsURL":"https://acs.test/challenge",
                "processorTransactionId":"p1","payload":"abc","invokeRingfencing":true}""",
            PayerAuthEnrollmentResponse::class.java
        )
        assertEquals("https://acs.test/challenge", enrollment.acsURL)
        assertTrue(enrollment.invokeRingfencing)
        // A field missing from the JSON stays null.
        assertNull(enrollment.code)

        val validation = gson.fromJson(
            """{"cartId":"cart-1","status":"AUTHORIZED","currency":"GBP","amount":5.00,"transactionId":"t1","code":"0"}""",
            PayerAuthValidationResponse::class.java
        )
        // Gson reads 5.00 as a BigDecimal with scale 2, and BigDecimal equality compares scale, so
        // "5.00" matches while "5" would not.
        assertEquals(BigDecimal("5.00"), validation.amount)
        assertEquals("AUTHORIZED", validation.status)
        assertNull(validation.message)
    }
}
