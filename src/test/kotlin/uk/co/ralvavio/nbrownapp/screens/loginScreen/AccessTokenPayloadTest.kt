/*
 * Checks the Moshi adapter for AccessTokenPayload. Reading splits scope on single spaces and
 * exposes the claim's map. Writing emits only scope and the claim, so the unknown key iss is
 * dropped. A missing or null required key throws JsonDataException whose message names that key.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessTokenPayloadTest {

    private val adapter = Moshi.Builder().build().adapter(AccessTokenPayload::class.java)

    @Test
    fun payloadIsReadAndWrittenThroughItsAdapter() {
        assertTrue(adapter.toString().contains("AccessTokenPayload"))
        val payload = adapter.fromJson(
            """{"iss":"auth","scope":"openid profile  bag","ralvavioClaim":{"customerId":"c-1","brand":"x"}}"""
        )!!
        // The double space between profile and bag yields an empty entry, giving four items.
        assertEquals(listOf("openid", "profile", "", "bag"), payload.scopeList)
        assertEquals("c-1", payload.claim.values["customerId"])
        assertEquals(
            """{"scope":"openid profile  bag","ralvavioClaim":{"customerId":"c-1","brand":"x"}}""",
            adapter.toJson(payload)
        )
    }

    @Test
    fun missingOrNullKeysFail() {
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"scope":"openid"}""") }
        // The message names the absent claim key, so a failure points at the field.
        assertTrue(missing.message!!.contains("ralvavioClaim"))
        val nullScope = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"scope":null,"ralvavioClaim":{}}""")
        }
        assertTrue(nullScope.message!!.contains("scope"))
    }
}
