/*
 * Parses Loqate find, retrieve and error JSON with a plain Gson into the response classes. The
 * tests check that the capitalized JSON keys land in the right Kotlin properties and that whole
 * items take part in equality.
 */
package com.raltevo.android.vhbuildertools.x30

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LoqateResponsesTest {

    private val gson = Gson()

    @Test
    fun findReadsSuggestions() {
        // Two suggestions of different types check that each item keeps its own id, type and
        // description.
        val find = gson.fromJson(
            """{"Items":[{"Id":"GB|1","Type":"Address","Text":"1 High Street","Highlight":"0-1","Description":"Leeds LS1"},
                        {"Id":"GB|2","Type":"Postcode","Text":"LS1","Highlight":"","Description":"12 Addresses"}]}""",
            LoqateFindResponse::class.java
        )
        assertEquals(listOf("GB|1", "GB|2"), find.items.map { it.id })
        assertEquals("Postcode", find.items[1].type)
        assertEquals("Leeds LS1", find.items[0].description)
    }

    @Test
    fun retrieveReadsTheAddressUnderItsKeys() {
        val retrieve = gson.fromJson(
            """{"Items":[{"Id":"GB|1","DomesticId":"9","Label":"Acme","SubBuilding":"Flat 2","BuildingNumber":"1",
                "BuildingName":"Mill","Company":"Acme Ltd","Line1":"1 High Street","Line2":"Hunslet","Line3":"",
                "Street":"High Street","District":"Hunslet","City":"Leeds","AdminAreaName":"Leeds","Province":"West Yorkshire",
                "PostalCode":"LS1 1AA","CountryIso2":"GB","CountryIso3":"GBR","CountryName":"United Kingdom"}]}""",
            LoqateRetrieveResponse::class.java
        )
        val address = retrieve.items.single()
        // Label holds "Acme" and Company holds "Acme Ltd", so a companyName of "Acme Ltd" shows
        // that the property is read from Company.
        assertEquals("Acme Ltd", address.companyName)
        assertEquals("1 High Street", address.line1)
        assertEquals("Leeds", address.city)
        assertEquals("LS1 1AA", address.postalCode)
        assertEquals("GB", address.countryIso2)
    }

    @Test
    fun errorReadsItsCodeAndKeepsTheRestInEquality() {
        val error = gson.fromJson(
            """{"Items":[{"Error":"1001","Description":"Bad key","Cause":"Key","Resolution":"Check key"}]}""",
            LoqateErrorResponse::class.java
        )
        // The error code is read as the string "1001", not as a number.
        assertEquals("1001", error.items.single().error)
        val other = gson.fromJson(
            """{"Items":[{"Error":"1001","Description":"Other","Cause":"Key","Resolution":"Check key"}]}""",
            LoqateErrorResponse::class.java
        )
        // The two responses differ only in Description, so their inequality shows that this field
        // takes part in equals.
        assertNotEquals(error, other)
    }
}
