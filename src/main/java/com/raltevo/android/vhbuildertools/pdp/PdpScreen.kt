/*
 * A composable that renders the product page from PdpViewModel's state and routes each action to a
 * destination through the navigator. The sheet result recipients are registered first. A returned
 * colour or size goes to a binder over the view model, so a choice made in a sheet updates
 * selectedColour or selectedSize. While the product is null, it shows the error or a loading
 * indicator and returns. Once loaded, it shows image, name, price and buttons for colour, size,
 * add to bag, size guide, reviews, details and recommendations.
 */
package com.raltevo.android.vhbuildertools.pdp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import com.raltevo.android.vhbuildertools.pdp.navigation.ColourBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ColourBottomSheetDestinationNavArgs
import com.raltevo.android.vhbuildertools.pdp.navigation.ImageGalleryDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ImageGalleryDestinationNavArgs
import com.raltevo.android.vhbuildertools.pdp.navigation.PdpProductDetailsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.PdpProductDetailsBottomSheetDestinationNavArgs
import com.raltevo.android.vhbuildertools.pdp.navigation.RecommendedPdpBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.ReviewsBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideBottomSheetDestination
import com.raltevo.android.vhbuildertools.pdp.navigation.SizeGuideBottomSheetDestinationNavArgs
import com.raltevo.android.vhbuildertools.pdpbinders.ColourBinder
import com.raltevo.android.vhbuildertools.pdpbinders.SizeBinder
import com.raltevo.android.vhbuildertools.qa0.AsyncImage
import com.raltevo.android.vhbuildertools.uiutil.LoadingIndicator
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * The product page: the product's image, name and price, its colour and size (chosen in their
 * sheets, which send the choice back), its size guide, reviews, details and the products
 * recommended with it.
 */
@Composable
fun PdpScreen(
    navigator: DestinationsNavigator,
    viewModel: PdpViewModel,
    colourResultRecipient: ResultRecipient<*, ProductDetails.Colour?>,
    sizeResultRecipient: ResultRecipient<*, ProductDetails.Size?>,
    sizeGuideResultRecipient: ResultRecipient<*, out Boolean?>,
    imageGalleryResultRecipient: ResultRecipient<*, out Boolean?>,
) {
    // Registered before the early return so sheet results are still handled while the product is
    // loading. A Canceled result is ignored, and only a Value is passed on.
    colourResultRecipient.onNavResult { if (it is NavResult.Value) MultiCaseFunction(ColourBinder(viewModel), 6)(it.value) }
    sizeResultRecipient.onNavResult { if (it is NavResult.Value) MultiCaseFunction(SizeBinder(viewModel), 7)(it.value) }
    // Results from the size guide and the gallery are received but trigger nothing.
    sizeGuideResultRecipient.onNavResult { }
    imageGalleryResultRecipient.onNavResult { }

    val product = viewModel.product
    if (product == null) {
        // An error message takes priority over the loading indicator.
        viewModel.error?.let { Text(it, Modifier.padding(16.dp)) } ?: LoadingIndicator(null, currentComposer, 0, 0)
        return
    }
    // The column scrolls because the buttons and texts can be taller than the screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        product.image?.let { image ->
            AsyncImage(image, product.name, Modifier.fillMaxWidth().height(240.dp).clickable {
                // The gallery opens with a list holding only this image, starting at index 0.
                navigator.navigate(ImageGalleryDestination(ImageGalleryDestinationNavArgs(arrayListOf(image), 0, false)))
            })
        }
        Text(product.name, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // Prices are formatted with two decimals under the default locale. For example, a price of
        // 12.5 with a was-price of 20 gives "£12.50" followed by two spaces and pdp_was_price
        // filled with "£20.00".
        Text("£%.2f".format(product.price) + (product.wasPrice?.let { "  " + stringResource(R.string.pdp_was_price, "£%.2f".format(it)) } ?: ""))
        // The colour sheet receives the view model's colours array, which is rebuilt from the
        // product on each read.
        OutlinedButton({ navigator.navigate(ColourBottomSheetDestination(ColourBottomSheetDestinationNavArgs(viewModel.colours))) }) {
            // Until a colour is chosen, the label shows pdp_choose.
            Text(stringResource(R.string.pdp_colour, viewModel.selectedColour?.name ?: stringResource(R.string.pdp_choose)))
        }
        // The size sheet receives the first five characters of the product id as a Sku5, for
        // example 1234567 gives 12345.
        OutlinedButton({ navigator.navigate(SizeBottomSheetDestination(Sku5(product.id.take(5)), viewModel.sizes, false)) }) {
            Text(stringResource(R.string.pdp_size, viewModel.selectedSize?.name ?: stringResource(R.string.pdp_choose)))
        }
        // Once a size is chosen, adds the chosen colour (else the first) in the chosen size to the server's bag.
        val activity = LocalContext.current as? BaseActivity
        // The scope is tied to this composition, so a pending add is cancelled if the screen
        // leaves composition.
        val scope = rememberCoroutineScope()
        val size = viewModel.selectedSize
        Button({
            scope.launch {
                // size!! relies on the button being enabled only when size was non-null in this
                // composition. With no chosen colour and no product colours, the colour sent is
                // the empty string.
                activity?.addItemToBag(Sku7(product.id), viewModel.selectedColour?.name ?: product.colours.firstOrNull().orEmpty(), product.price.toFloat(), size!!.name)
            }
        }, enabled = activity != null && size != null) { Text(stringResource(R.string.add_to_bag)) }
        OutlinedButton({
            // The size guide receives the full id as a Sku, together with the product's sizes as
            // an array.
            navigator.navigate(SizeGuideBottomSheetDestination(SizeGuideBottomSheetDestinationNavArgs(Sku(product.id), product.sizes.toTypedArray(), false)))
        }) { Text(stringResource(R.string.pdp_size_guide)) }
        // The reviews button appears only after reviews have loaded.
        viewModel.reviews?.let { reviews ->
            OutlinedButton({ navigator.navigate(ReviewsBottomSheetDestination(reviews)) }) {
                // Shows the review count, followed by the rating only when the product has one.
                Text(stringResource(R.string.pdp_reviews, reviews.reviews.size) + (product.rating?.let { " " + stringResource(R.string.pdp_rating, it) } ?: ""))
            }
        }
        // Rebuilt on every composition. Colours and sizes are joined with commas, for example
        // sizes 8 and 10 become "8, 10", and a missing description becomes empty.
        val components = arrayListOf(
            PdpProductDetailsBottomSheetComponent(stringResource(R.string.pdp_details_description), product.description.orEmpty()),
            PdpProductDetailsBottomSheetComponent(stringResource(R.string.pdp_details_product), product.name),
            PdpProductDetailsBottomSheetComponent(stringResource(R.string.pdp_details_colours), product.colours.joinToString()),
            PdpProductDetailsBottomSheetComponent(stringResource(R.string.pdp_details_sizes), product.sizes.joinToString()),
        )
        OutlinedButton({
            navigator.navigate(PdpProductDetailsBottomSheetDestination(PdpProductDetailsBottomSheetDestinationNavArgs(components)))
        }) { Text(stringResource(R.string.pdp_product_details)) }
        // The recommended sheet is opened without arguments.
        OutlinedButton({ navigator.navigate(RecommendedPdpBottomSheetDestination) }) { Text(stringResource(R.string.pdp_recommended)) }
    }
}
