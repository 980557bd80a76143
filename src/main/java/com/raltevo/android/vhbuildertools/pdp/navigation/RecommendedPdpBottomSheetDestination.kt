/*
 * Declares the recommended products bottom sheet as a destination with no arguments. It has a
 * fixed route, both argsFrom overloads return Unit, and invoke returns the object itself. Its
 * composable body resolves PdpViewModel from the receiver's dependencies and hands it to
 * RecommendedPdpBottomSheet, so the sheet gets its data from that lookup rather than from route
 * arguments.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.pdp.PdpViewModel
import com.raltevo.android.vhbuildertools.recommended.RecommendedPdpBottomSheet

object RecommendedPdpBottomSheetDestination : com.raltevo.android.vhbuildertools.ks.a(),
    com.raltevo.android.vhbuildertools.ks.k<Unit>, com.raltevo.android.vhbuildertools.ks.e {

    override val baseRoute = "pdp/recommended_pdp_bottom_sheet"

    override val route = "pdp/recommended_pdp_bottom_sheet"

    override val style = com.raltevo.android.vhbuildertools.gr.b

    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    @Composable
    override fun com.raltevo.android.vhbuildertools.js.b<Unit>.a() {
        // The cast throws ClassCastException if the lookup returns another type.
        RecommendedPdpBottomSheet(this.f().d(PdpViewModel::class) as PdpViewModel)
    }

    /**
     * Returns the same value held by the style property.
     */
    override fun b(): com.raltevo.android.vhbuildertools.ks.c = style

    override val arguments: List<Nothing>
        get() = emptyList()

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.e = this

    override fun toString(): String = "RecommendedPdpBottomSheetDestination"
}
