/*
 * Builds the product page's nav types. ModelNavType carries a single model in a route as Base64
 * JSON. ModelListNavType carries a list, and its toValue lambda turns the decoded items into the
 * array or list the destination declares. Review sorting uses the library's enum nav type.
 */
package com.raltevo.android.vhbuildertools.pdpnavtypes

import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent
import uk.co.ralvavio.nbrownapp.utils.Sku5

// The product page's own route arguments and results.
val ColourArrayNavType = ModelListNavType(ProductDetails.Colour::class.java) { it.toTypedArray<ProductDetails.Colour>() }
val ColourNavType = ModelNavType<ProductDetails.Colour?>(ProductDetails.Colour::class.java)
/**
 * For example, the route value "[A%2CB]" splits into two items, each decoded to a Size, which
 * gives an Array<Size> of two.
 */
val SizeArrayNavType = ModelListNavType(ProductDetails.Size::class.java) { it.toTypedArray<ProductDetails.Size>() }
val SizeNavType = ModelNavType<ProductDetails.Size?>(ProductDetails.Size::class.java)
val Sku5NavType = ModelNavType<Sku5?>(Sku5::class.java)
val ProductNavType = ModelNavType<ProductDetails?>(ProductDetails::class.java)
val DisplayReviewResponseNavType = ModelNavType<DisplayReviewResponse?>(DisplayReviewResponse::class.java)
val ProductReviewNavType = ModelNavType<ProductReview?>(ProductReview::class.java)
val ReviewStyleNavType = DestinationsEnumNavType(ReviewSortOption::class.java)
/**
 * Wraps the items in an ArrayList because the value must satisfy ModelListNavType's Serializable
 * bound for bundles.
 */
val pdpComponentsNavType = ModelListNavType(PdpProductDetailsBottomSheetComponent::class.java) { ArrayList(it) }
