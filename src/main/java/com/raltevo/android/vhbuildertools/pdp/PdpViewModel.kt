/*
 * Holds the product page's state as Compose state, so composables that read it recompose when it
 * changes. load clears every field, then fetches the details, the reviews and the recommendations
 * one after another in viewModelScope. The product is set only after all three succeed, and any
 * exception stores a message in error instead. The colour, size and details-sheet selections are
 * set either directly or through the ComponentCallback methods.
 */
package com.raltevo.android.vhbuildertools.pdp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.callbacks.ComponentCallback
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productapi.ProductSummary
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsRepository
import com.raltevo.android.vhbuildertools.productdetailsapi.ProductDetailsResponse
import com.raltevo.android.vhbuildertools.reviews.ReviewsRepository
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent

/**
 * The product page's state: the product with its reviews, the colour and size chosen, and the
 * products recommended beside it.
 */
class PdpViewModel(
    private val details: ProductDetailsRepository,
    private val reviewsRepository: ReviewsRepository,
    private val products: ProductRepository,
) : ViewModel(), ComponentCallback {
    /**
     * Setters are private, so only load changes these four fields.
     */
    var product by mutableStateOf<ProductDetailsResponse?>(null)
        private set
    var reviews by mutableStateOf<DisplayReviewResponse?>(null)
        private set
    var recommended by mutableStateOf<List<ProductSummary>>(emptyList())
        private set
    var error by mutableStateOf<String?>(null)
        private set
    /**
     * Public setters, so the screen or the callbacks below may change these.
     */
    var selectedColour by mutableStateOf<ProductDetails.Colour?>(null)
    var selectedSize by mutableStateOf<ProductDetails.Size?>(null)
    // The part of the product details sheet that is open.
    var selectedComponent by mutableStateOf<PdpProductDetailsBottomSheetComponent?>(null)

    /**
     * Each read builds a new array with one Colour per colour string of the product, all with true
     * as the flag; it is empty before loading.
     */
    val colours: Array<ProductDetails.Colour>
        get() = product?.colours.orEmpty().map { ProductDetails.Colour(it, true) }.toTypedArray()

    val sizes: Array<ProductDetails.Size>
        get() = product?.sizes.orEmpty().map { ProductDetails.Size(it, true) }.toTypedArray()

    override fun onColourSelected(colour: ProductDetails.Colour) {
        selectedColour = colour
    }

    override fun onSizeSelected(size: ProductDetails.Size) {
        selectedSize = size
    }

    override fun onComponentSelected(component: PdpProductDetailsBottomSheetComponent) {
        selectedComponent = component
    }

    fun load(id: String) {
        // Resetting first makes the screen show loading again, and drops choices made for a
        // previous product.
        product = null
        reviews = null
        selectedColour = null
        selectedSize = null
        selectedComponent = null
        error = null
        viewModelScope.launch {
            try {
                // The calls run in sequence, so a failure in the reviews or the recommendations
                // leaves product null and shows only the error.
                val loaded = details.productDetails(id)
                val answer = reviewsRepository.reviews(id)
                reviews = DisplayReviewResponse(answer.reviews.map { ProductReview(it.rating, it.title, it.text, it.author) })
                // Asks for 5 products and drops the current one before keeping 4, so the list
                // still holds 4 when the product is among the results.
                recommended = products.searchProducts(size = RECOMMENDED + 1).products.filter { it.id != id }.take(RECOMMENDED)
                product = loaded
            } catch (e: Exception) {
                // Uses the message when present, otherwise the exception's toString.
                error = e.message ?: e.toString()
            }
        }
    }

    companion object {
        /**
         * The number of recommended products to keep.
         */
        const val RECOMMENDED = 4
    }
}

/** The product page's view model, for the sheets whose destinations pass only their arguments. */
val LocalPdpViewModel = staticCompositionLocalOf<PdpViewModel?> { null }
