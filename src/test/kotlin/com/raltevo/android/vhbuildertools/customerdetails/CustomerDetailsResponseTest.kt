/*
 * Parses CustomerDetailsResponse with Gson from the JSON built by details, which splices its two
 * previous-order flags in as raw JSON literals so that null, false and true can all be tried. The
 * tests check the field mapping, including firstname reaching firstName and an absent address line
 * staying null. They also check that a Gson round trip gives an equal object and how
 * hasNoPreviousOrder combines the two flags.
 */
package com.raltevo.android.vhbuildertools.customerdetails

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class CustomerDetailsResponseTest {

    /**
     * Both flags are inserted unquoted, so "null" becomes a JSON null rather than a string.
     */
    private fun details(telephone: String, web: Boolean) = Gson().fromJson(
        """{"firstname":"Ann","lastname":"Lee","gender":"F","dateOfLastOrder":"2024-01-02",
           "accountAddress":{"houseName":"Rose","town":"Leeds","postcode":"LS1 1AA"},
           "contactDetails":{"emailAddress":"ann@example.com"},
           "creditLimit":250.50,"creditAccount":true,"arrearsStatus":"N",
           "previousTelephoneOrderPlaced":$telephone,"previousWebOrderPlaced":$web}""",
        CustomerDetailsResponse::class.java
    )

    @Test
    fun checkoutRestoresDetailsFromTheirJson() {
        val details = details("null", false)
        assertEquals("Ann", details.firstName)
        assertEquals("Leeds", details.accountAddress.town)
        assertEquals("Rose", details.accountAddress.houseName)
        assertNull(details.accountAddress.addressLine1)
        assertEquals("ann@example.com", details.contactDetails.emailAddress)
        // creditLimit is a BigDecimal, so 250.50 keeps its scale and equals BigDecimal("250.50").
        assertEquals(BigDecimal("250.50"), details.creditLimit)
        assertTrue(details.creditAccount)
        // Equality after the round trip requires every field to serialize and parse back
        // unchanged.
        assertEquals(details, Gson().fromJson(Gson().toJson(details), CustomerDetailsResponse::class.java))
    }

    @Test
    fun firstOrderOnlyWithoutTelephoneOrWebOrder() {
        // A null telephone flag counts the same as false, and either flag being true means there
        // was a previous order.
        assertTrue(details("null", false).hasNoPreviousOrder())
        assertTrue(details("false", false).hasNoPreviousOrder())
        assertFalse(details("true", false).hasNoPreviousOrder())
        assertFalse(details("false", true).hasNoPreviousOrder())
    }
}
