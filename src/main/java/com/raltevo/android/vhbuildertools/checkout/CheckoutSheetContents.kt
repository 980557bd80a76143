/*
 * Compose contents for the checkout's bottom sheets: a parcel shop's details, the items a delivery
 * can't carry, and a collection-point picker. The picker keeps the typed postcode and the shops
 * found for it in remembered state. It fetches shops from the cart repository whenever the
 * postcode changes. A chosen shop reaches the confirm action either directly or through the
 * details sheet, whose button calls the same action.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.collection.CollectionPointConfirmAction
import com.raltevo.android.vhbuildertools.delivery.DeliveryFormatter
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/** A parcel shop's details: its name, address and hours, and the button that collects from it. */
@Composable
fun ParcelShopDetailsContent(
    updatedPlaceOrderRequest: Boolean,
    collectionDetails: String,
    parcelShop: ParcelShop,
    activity: CheckoutActivity,
    onClickText: (() -> Unit)?,
    onClickButton: (() -> Unit)?,
) {
    Column(Modifier.padding(16.dp)) {
        Text(parcelShop.name)
        // The address opens the shop in the maps app.
        Column(Modifier.clickable { ActionHandler(activity, 21).invoke(parcelShop) }) {
            (parcelShop.address + listOfNotNull(parcelShop.postCode)).forEach { Text(it) }
        }
        // A shop without opening hours shows no hours instead of failing.
        parcelShop.openingHours.orEmpty().forEach { Text(it) }
        // The text is clickable only when a handler is given; with a null handler it is plain
        // text.
        Text(collectionDetails, Modifier.clickable(enabled = onClickText != null) { onClickText?.invoke() })
        // The flag only changes the wording. Both labels call the same optional handler, and with
        // a null handler the button does nothing.
        Button(onClick = { onClickButton?.invoke() }) { Text(if (updatedPlaceOrderRequest) "Collect from here instead" else "Collect from here") }
    }
}

/** The items the chosen delivery can't carry, under the delivery's subtitle. */
@Composable
fun UnqualifiedItemsContent(items: List<DeliveryFormatter.UnqualifiedItem>, activity: CheckoutActivity, subtitle: String) {
    Column(Modifier.padding(16.dp)) {
        Text(subtitle)
        items.forEach { Text(it.name + ": " + it.reason, Modifier.padding(top = 8.dp)) }
    }
}

/**
 * The collection-point picker: the points the server finds near the postcode typed (first the one
 * given), each with its details and the button that confirms it.
 */
class CollectionPointContent(
    private val activity: CheckoutActivity,
    private val collectionDetails: String,
    private val onConfirmCollectionPointClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val showSearch: Boolean,
    private val confirmAction: CollectionPointConfirmAction,
    private val tag: String?,
    private val postCode: String?,
    private val searchLocation: ParcelShop.Location?,
) : (Composer, Int) -> Unit {
    /**
     * The sheet's body as a composable lambda. invoke passes the composer and change flags
     * straight to it, so this object can be given wherever a (Composer, Int) -> Unit is expected.
     */
    private val content: @Composable () -> Unit = { Picker() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Picker() {
        // Seeded from the given postcode, or empty when it is null; remember keeps it across
        // recompositions.
        var query by remember { mutableStateOf(postCode.orEmpty()) }
        var shops by remember { mutableStateOf(emptyList<ParcelShop>()) }
        // Keyed on query, so each change cancels the running lookup and starts a new one: typing
        // "M1" then "M1 1" leaves only the second result. A blank query clears the list without a
        // request, and a failed request also gives an empty list.
        LaunchedEffect(query) {
            shops = if (query.isBlank()) emptyList() else runCatching { CartRepository.getInstance().collectionPoints(query) }.getOrDefault(emptyList())
        }
        Column(Modifier.padding(16.dp)) {
            // Without the search field the query never changes, so only the shops for the first
            // postcode are listed.
            if (showSearch) OutlinedTextField(value = query, onValueChange = { query = it }, label = { Text("Postcode") })
            shops.forEach { shop ->
                Text(shop.name + ", " + shop.address.joinToString(", "), Modifier.padding(top = 8.dp))
                Row {
                    // The details sheet gets no text handler and the first-time button label; its
                    // button confirms this same shop.
                    TextButton(onClick = { activity.showParcelShopDetails(false, collectionDetails, shop, null) { confirmAction(shop) } }) { Text("Details") }
                    Button(onClick = { confirmAction(shop) }) { Text("Select") }
                }
            }
        }
    }
}
