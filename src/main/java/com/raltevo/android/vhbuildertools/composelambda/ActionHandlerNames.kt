/*
 * Gives members of app and library classes the names a set of handler cases calls them by, as
 * extension properties and functions. Some only rename; others add unchecked casts, such as the
 * state-flow compare-and-set, the adapter's list submission and the lazy-list item content, so
 * callers can pass untyped values.
 */
package com.raltevo.android.vhbuildertools.composelambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel.ImageCarouselAdapter
import uk.co.ralvavio.nbrownapp.R
import com.google.maps.android.compose.MapApplier
import com.raltevo.android.vhbuildertools.delivery.DeliveryFormatter
import com.raltevo.android.vhbuildertools.events.ResultEvent
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.checkout.DeliveryFragment
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5

// The names ActionHandler's cases use for members that the app and its libraries hold under
// others: one line each.
val NbStartupActivity.launchHandler get() = startupManager
/**
 * The config repository is looked up with the activity as context on every read; nothing is kept
 * here.
 */
val NbStartupActivity.repository get() = ConfigRepository.getInstance(this)
/**
 * The plain SKU string is wrapped in Sku5 before the product is opened.
 */
fun BaseActivity.openProduct(sku: String) = navigateToSku(Sku5(sku))
// The listener the carousel's adapter took with its items.
val ImageCarouselView.onItemClicked get() = (findViewById<RecyclerView>(R.id.recycler_images).adapter as? ImageCarouselAdapter)?.onClickListener
/**
 * Gives null when the fragment has no activity, but throws if the activity is of another type.
 */
fun DeliveryFragment.checkoutActivity() = activity as CheckoutActivity?
fun DeliveryFragment.checkoutViewModel() = viewModel
/**
 * A null expected value means the current value, so the swap compares against whatever is there
 * now and succeeds unless another writer changes it first; otherwise expected is cast to T and the
 * swap happens only on a match, returning whether it did.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) = compareAndSet(if (expected == null) this.value else expected as T, value)
/**
 * Returns the view model's cart repository, whose selected delivery currentValue reads.
 */
val CheckoutViewModel.deliveryResponse get() = cartRepository
fun CartRepository.currentValue() = selectedDelivery
/**
 * The untyped list is cast to unqualified items before the activity's own overload is called; the
 * cast is unchecked, so a wrong element fails only when it is used.
 */
@Suppress("UNCHECKED_CAST")
fun CheckoutActivity.showUnqualifiedItems(items: List<*>, response: CheckoutDeliveryResponse?, isCollection: Boolean) =
    showUnqualifiedItems(items as List<DeliveryFormatter.UnqualifiedItem>, response, isCollection)
fun ResultEvent<*>.consume() = getContentIfNotHandled()
/**
 * Widens the adapter to Any? items so an untyped list can be submitted; both casts are unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun ListAdapter<*, *>.submitItems(items: List<*>) = (this as ListAdapter<Any?, *>).submitList(items as List<Any?>)
/**
 * Exposes the map applier's decorations list.
 */
val MapApplier.nodes get() = decorations
/**
 * The content must be a composable LazyItemScope lambda taking the index; it is cast unchecked,
 * and each index's key comes from key.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: (Int) -> Any, content: Any) =
    items(count, key, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
