/*
 * Checks that SizeBottomSheetDestination's arguments survive its route. The route built from the
 * nav args is split into its segments after the base route, each segment is parsed into a Bundle
 * by its argument's nav type, and `argsFrom` must rebuild equal args. After the sizes are removed,
 * the read must fail with the mandatory-argument message.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku5

@RunWith(RobolectricTestRunner::class)
class SizeBottomSheetDestinationTest {

    @Test
    fun argsComeBackThroughTheRouteAndAMissingOneThrows() {
        val sent = SizeBottomSheetDestinationNavArgs(Sku5("AB123"), arrayOf(ProductDetails.Size("S", true), ProductDetails.Size("M", false)), true)
        // The route's segments after the base, decoded as navigation decodes them, parsed by each argument's type.
        val segments = SizeBottomSheetDestination(sent).route.removePrefix(SizeBottomSheetDestination.baseRoute + "/").split("/")
        val bundle = Bundle()
        // `zip` pairs arguments with segments by position and stops at the shorter list.
        SizeBottomSheetDestination.arguments.zip(segments).forEach { (arg, segment) ->
            arg.argument.type.parseAndPut(bundle, arg.name, Uri.decode(segment))
        }

        assertEquals(sent, SizeBottomSheetDestination.argsFrom(bundle))
        bundle.remove("sizes")
        // With "sizes" gone, `argsFrom` throws and the message names that argument.
        val missing = assertThrows(RuntimeException::class.java) { SizeBottomSheetDestination.argsFrom(bundle) }
        assertEquals("'sizes' argument is mandatory, but was not present!", missing.message)
    }
}
