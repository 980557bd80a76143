/*
 * Declares the product screen as a navigation destination that takes no arguments. Its route has
 * no placeholders, both argsFrom overloads return Unit, and invoke returns the object itself, so
 * callers can navigate to it without building a route. Its composable body reads the dependencies
 * and navigator from the receiver scope and resolves the view model. It then builds four result
 * recipients, one per destination class that reports back to this screen, and passes all of them
 * to PdpScreen.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.navtype.colourResultNavType
import com.raltevo.android.vhbuildertools.navtype.sizeResultNavType
import com.raltevo.android.vhbuildertools.pdp.PdpScreen
import com.raltevo.android.vhbuildertools.pdp.PdpViewModel

/**
 * PDP Screen
 */
object PdpScreenDestination : com.raltevo.android.vhbuildertools.ks.a(),
    com.raltevo.android.vhbuildertools.ks.k<Unit>, com.raltevo.android.vhbuildertools.ks.e {

    override val baseRoute = "pdp/pdp_screen"

    /**
     * Same text as baseRoute because there are no path arguments to append.
     */
    override val route = "pdp/pdp_screen"

    /**
     * Both overloads return Unit whatever they are given, so a null bundle or an empty handle is
     * accepted.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit

    @Composable
    override fun com.raltevo.android.vhbuildertools.js.b<Unit>.a() {
        val dependencies = this.f()
        val navigator = this.h()
        // The cast throws ClassCastException if the lookup returns anything other than a
        // PdpViewModel.
        val viewModel = dependencies.d(PdpViewModel::class) as PdpViewModel
        val colourResultRecipient = com.raltevo.android.vhbuildertools.uiutil.Q(
            this.b(),
            ColourBottomSheetDestination::class,
            colourResultNavType
        )
        val sizeResultRecipient = com.raltevo.android.vhbuildertools.uiutil.Q(
            this.b(),
            SizeBottomSheetDestination::class,
            sizeResultNavType
        )
        // One nav type serves both the size guide and the image gallery recipients, so those two
        // destinations must send back results of the same type.
        val resultNavType = com.raltevo.android.vhbuildertools.ds.b
        val sizeGuideResultRecipient = com.raltevo.android.vhbuildertools.uiutil.Q(
            this.b(),
            SizeGuideBottomSheetDestination::class,
            resultNavType
        )
        val imageGalleryResultRecipient = com.raltevo.android.vhbuildertools.uiutil.Q(
            this.b(),
            ImageGalleryDestination::class,
            resultNavType
        )

        // Arguments are positional, so the order here must match PdpScreen's parameters; swapping
        // the size guide and gallery recipients would still compile but would route results to the
        // wrong handler.
        PdpScreen(
            navigator,
            viewModel,
            colourResultRecipient,
            sizeResultRecipient,
            sizeGuideResultRecipient,
            imageGalleryResultRecipient
        )
    }

    override fun b(): com.raltevo.android.vhbuildertools.ks.c = com.raltevo.android.vhbuildertools.ks.c.b

    override val arguments: List<Nothing>
        get() = emptyList()

    override val deepLinks: List<Nothing>
        get() = emptyList()

    /**
     * Returning the singleton works because the object lists this return type among its own
     * supertypes.
     */
    override fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.e = this

    override fun toString(): String = "PdpScreenDestination"
}
