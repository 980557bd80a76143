/*
 * Defines the navigation destination for the product image gallery. It turns gallery arguments
 * into a route string, declares how the route's arguments are typed, reads them back from a
 * SavedStateHandle or a Bundle, and renders ImageGalleryScreen with them. invoke and buildRoute
 * write routes in the shape of the route template, with the image list as a path segment and
 * startIndex and reopenBottomSheet as query parameters. The placeholder names, the keys read in
 * argsFrom and the names in arguments must therefore stay identical.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.arraylistnavtypes.StringArrayListNavType
import com.raltevo.android.vhbuildertools.destinations.BaseDestination
import com.raltevo.android.vhbuildertools.destinations.ComposableDestination
import com.raltevo.android.vhbuildertools.destinations.DestinationTransition
import com.raltevo.android.vhbuildertools.destinations.NavDirection
import com.raltevo.android.vhbuildertools.destinations.RouteSpec
import com.raltevo.android.vhbuildertools.destinationscope.ArgsRequest
import com.raltevo.android.vhbuildertools.navcompose.navArgument
import com.raltevo.android.vhbuildertools.primitivenavtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.primitivenavtypes.IntNavType
import com.raltevo.android.vhbuildertools.productview.ImageGalleryScreen
import com.raltevo.android.vhbuildertools.uiutil.encodeUriArg
import com.raltevo.android.vhbuildertools.uiutil.rememberResultBackNavigator

object ImageGalleryDestination : BaseDestination(), ComposableDestination<ImageGalleryDestinationNavArgs> {

    override val baseRoute: String = "pdp/image_gallery"
    /**
     * The placeholder names here must match the keys in arguments and argsFrom, and buildRoute
     * fills the same three slots in the same order.
     */
    override val route =
        "$baseRoute/{images}?startIndex={startIndex}&reopenBottomSheet={reopenBottomSheet}"
    override val destinationType get() = DestinationTransition.Default

    @Composable
    override fun ArgsRequest<ImageGalleryDestinationNavArgs>.Content() {
        val args = navArgs

        ImageGalleryScreen(
            images = args.images,
            startIndex = args.startIndex,
            reopenBottomSheet = args.reopenBottomSheet,
            navigator = rememberResultBackNavigator(BooleanNavType.instance),
        )
    }

    /**
     * Rebuilds the arguments from saved state with the same nav types used when serializing.
     * arguments declares defaults for startIndex and reopenBottomSheet, but an absent value still
     * throws a RuntimeException here instead of falling back.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): ImageGalleryDestinationNavArgs {
        return ImageGalleryDestinationNavArgs(
            images = StringArrayListNavType.instance.getFromSavedState(savedStateHandle, "images")
                ?: throw RuntimeException("'images' argument is mandatory, but was not present!"),
            startIndex = IntNavType.instance.getFromSavedState(savedStateHandle, "startIndex")
                ?: throw RuntimeException("'startIndex' argument is not mandatory and not nullable but was not present!"),
            reopenBottomSheet = BooleanNavType.instance.getFromSavedState(
                savedStateHandle,
                "reopenBottomSheet"
            ) ?: throw RuntimeException("'reopenBottomSheet' argument is not mandatory and not nullable but was not present!"),
        )
    }

    /**
     * Reads the same keys as the SavedStateHandle overload, from a Bundle that may be null, and
     * throws the same way on any absent value.
     */
    override fun argsFrom(bundle: Bundle?): ImageGalleryDestinationNavArgs {
        return ImageGalleryDestinationNavArgs(
            images = StringArrayListNavType.instance.getFromBundle("images", bundle)
                ?: throw RuntimeException("'images' argument is mandatory, but was not present!"),
            startIndex = IntNavType.instance.getFromBundle("startIndex", bundle)
                ?: throw RuntimeException("'startIndex' argument is not mandatory and not nullable but was not present!"),
            reopenBottomSheet = BooleanNavType.instance.getFromBundle("reopenBottomSheet", bundle)
                ?: throw RuntimeException("'reopenBottomSheet' argument is not mandatory and not nullable but was not present!"),
        )
    }

    fun buildRoute(images: ArrayList<String>, startIndex: Int, reopenBottomSheet: Boolean): RouteSpec {
        // A missing list is written as an explicit null marker in the route.
        val imagesValue = if (images == null) {
            "%02null%03"
        } else {
            // Each element goes through encodeUriArg on its own and is joined with the encoded
            // separator inside square brackets. The bracketed string is then encoded again as a
            // whole. For ["a", "b"] the inner step gives [enc(a)%2Cenc(b)] before the outer
            // encoding.
            encodeUriArg(
                images.joinToString(
                    separator = "%2C",
                    prefix = "[",
                    postfix = "]",
                    transform = ::encodeUriArg,
                )
            )
        }
        // The scalar arguments are written with the serializeAsValue of the same nav types that
        // argsFrom reads them back with.
        val startIndexValue = IntNavType.instance.serializeAsValue(startIndex)
        val reopenBottomSheetValue = BooleanNavType.instance.serializeAsValue(reopenBottomSheet)
        return RouteSpec("$baseRoute/$imagesValue?startIndex=$startIndexValue&reopenBottomSheet=$reopenBottomSheetValue")
    }

    /**
     * Only images has no default. startIndex falls back to 0 and reopenBottomSheet to false, the
     * same defaults as ImageGalleryDestinationNavArgs.
     */
    override val arguments get() = listOf(
        navArgument("images") { type = StringArrayListNavType.instance },
        navArgument("startIndex") {
            type = IntNavType.instance
            defaultValue = 0
        },
        navArgument("reopenBottomSheet") {
            type = BooleanNavType.instance
            defaultValue = false
        },
    )

    /**
     * No deep links are declared for this destination.
     */
    override val deepLinks get() = emptyList<Nothing>()

    /**
     * Navigating with an args object goes through buildRoute, so it uses the same encoding as a
     * direct call.
     */
    override fun invoke(navArgs: ImageGalleryDestinationNavArgs): NavDirection {
        return buildRoute(navArgs.images, navArgs.startIndex, navArgs.reopenBottomSheet)
    }

    /**
     * Returns a fixed readable name instead of the default object string.
     */
    override fun toString(): String = "ImageGalleryDestination"
}
