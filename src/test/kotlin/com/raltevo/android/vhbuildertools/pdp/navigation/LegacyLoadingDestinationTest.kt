/*
 * Checks LegacyLoadingDestination's argument reading. Each declared argument's nav type writes its
 * value into a Bundle, `argsFrom` reads them back, and after the SKU is removed the read must fail
 * with the given message.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import com.raltevo.android.vhbuildertools.pdpargs.LegacyLoadingArgs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

@RunWith(RobolectricTestRunner::class)
class LegacyLoadingDestinationTest {

    @Test
    fun argsComeBackFromTheirNavTypesAndAMissingSkuThrows() {
        val sent = LegacyLoadingArgs(Sku("AB 12"), arrayOf("8", "10"), true)
        val bundle = Bundle()
        val values = mapOf("sku" to sent.sku, "sizes" to sent.sizes, "truefitEnabled" to sent.truefitEnabled)
        // The values are looked up by each argument's name, so a declared name missing from the
        // map would be put as null.
        LegacyLoadingDestination.arguments.forEach { it.argument.type.put(bundle, it.name, values[it.name]) }

        val read = LegacyLoadingDestination.argsFrom(bundle)

        assertEquals(sent.sku, read.sku)
        // Arrays compare by identity with `equals`, so the sizes are checked element by element.
        assertArrayEquals(sent.sizes, read.sizes)
        assertTrue(read.truefitEnabled)
        bundle.remove("sku")
        // Removing the key makes the mandatory-argument check in `argsFrom` throw, and the message
        // names the argument in quotes.
        val missing = assertThrows(RuntimeException::class.java) { LegacyLoadingDestination.argsFrom(bundle) }
        assertEquals("'sku' argument is mandatory, but was not present!", missing.message)
    }
}
