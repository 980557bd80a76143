/*
 * Packs many zero-argument actions into one Function0. Kind, fixed at construction, picks a
 * branch, and that branch casts target to the type it needs. It then either performs a side effect
 * and returns Unit, or builds and returns a value. A target that does not match its kind makes the
 * cast throw, so the two constructor values must be paired correctly. Kinds 0 to 28 are matched
 * explicitly, and every other value falls through to the sort-option branch.
 */
package com.raltevo.android.vhbuildertools.lambdas

import com.raltevo.android.vhbuildertools.viewmodel.VoidAction
import com.raltevo.android.vhbuildertools.address.ManualAddressDialog
import com.raltevo.android.vhbuildertools.basket.BasketFragment
import com.raltevo.android.vhbuildertools.cache.OptimisticCacheNode
import com.raltevo.android.vhbuildertools.gb0.CartCoroutine
import com.raltevo.android.vhbuildertools.gb0.CartViewModel
import com.raltevo.android.vhbuildertools.checkout.CheckoutEvent
import com.raltevo.android.vhbuildertools.checkout.CheckoutSubmitCoroutine
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.common.ScreenNavigator
import com.raltevo.android.vhbuildertools.compose.ComposeHelpers
import com.raltevo.android.vhbuildertools.db.CacheChainLink
import com.raltevo.android.vhbuildertools.db.NormalizedCacheFactory
import com.raltevo.android.vhbuildertools.holders.ContextHolder
import com.raltevo.android.vhbuildertools.http.HttpCallFactory
import com.raltevo.android.vhbuildertools.jsonapi.JsonApiRequestV2
import com.raltevo.android.vhbuildertools.jsonapi.JsonApiRequestV3
import com.raltevo.android.vhbuildertools.lifecycle.LifecycleScopeProvider
import com.raltevo.android.vhbuildertools.maps.MapMarkerCoroutine
import com.raltevo.android.vhbuildertools.navargs.ArgsRequest
import com.raltevo.android.vhbuildertools.navargs.ArgsSourceContract
import com.raltevo.android.vhbuildertools.presenters.SettingsPresenter
import com.raltevo.android.vhbuildertools.producttile.ProductTileFragment
import com.raltevo.android.vhbuildertools.settings.AppSettingsProvider
import com.raltevo.android.vhbuildertools.summary.SummaryText
import com.raltevo.android.vhbuildertools.toggles.ToggleController
import com.raltevo.android.vhbuildertools.widgets.ToggleableWidget
import com.raltevo.android.vhbuildertools.wishlist.WishlistFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity
import uk.co.ralvavio.nbrownapp.screens.productSearch.ProductSearchFragment

class LambdaDispatcher0(val target: Any?, val kind: Int) : Function0<Any?>{
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as EventCallback).invoke(SingletonEvent)
                return Unit
            }
            1 -> {
                val holder = target as CreditRepositoryHolder
                // Kinds 1, 6 and 9 share one pattern: get the scope tied to target, then start a
                // coroutine object built from target and null. Invoke returns Unit without waiting
                // for that coroutine.
                ComposeHelpers.launch(LifecycleScopeProvider.getScope(holder), null, null, CreditLoadCoroutine(holder, null), 3)
                return Unit
            }
            2 -> {
                ((target as ManualAddressDialog).dialog as BottomSheetDialog).dismiss()
                return Unit
            }
            3 -> {
                // One colour entry per colour id; in stock if any variant of that colour is available
                val details = target as ProductDetails
                // distinctBy keeps the first variant of each colour, so that variant's sku names
                // the entry. Take variants A (colour 1, unavailable), B (colour 1, available) and
                // C (colour 2, unavailable): the result is InStockColour with A's sku for colour
                // 1, then OutOfStockColour with C's sku for colour 2.
                return details.variants.distinctBy { it.colourId }.map { variant ->
                    if (details.variants.any { it.colourId == variant.colourId && !it.isUnavailable }) {
                        ProductDetails.InStockColour(variant.sku, variant.colourId, variant.colourInfo.name)
                    } else {
                        ProductDetails.OutOfStockColour(variant.sku, variant.colourId, variant.colourInfo.name)
                    }
                }
            }
            4 -> {
                val fragment = target as ProductTileFragment
                fragment.viewModel.attachMapper(fragment.productTileModelMapper)
                return Unit
            }
            5 -> {
                (target as EventCallback).invoke(CheckoutEvent)
                return Unit
            }
            6 -> {
                val viewModel = target as CheckoutViewModel
                ComposeHelpers.launch(LifecycleScopeProvider.getScope(viewModel), null, null, CheckoutSubmitCoroutine(viewModel, null), 3)
                return Unit
            }
            7 -> {
                return AppSettingsProvider.getDefault().create()
            }
            8 -> {
                // Append the factory's cache to the end of the optimistic cache chain
                val normalizedCacheFactory = target as NormalizedCacheFactory
                val head: CacheChainLink = OptimisticCacheNode()
                val cache = normalizedCacheFactory.create()
                // The walk starts at the new head and follows nextCache until it is null, so the
                // factory's cache lands after any links the head already has. If the head has
                // none, the loop exits at once and the cache is chained straight onto the head.
                var last = head
                while (true) {
                    val next = last.nextCache ?: break
                    last = next
                }
                last.chain(cache)
                // The optimistic head is returned, and the factory's cache is reachable only
                // through the chain.
                return head
            }
            9 -> {
                val viewModel = target as CartViewModel
                ComposeHelpers.launch(LifecycleScopeProvider.getScope(viewModel), null, null, CartCoroutine(viewModel, null), 3)
                return Unit
            }
            10 -> {
                val activity = target as ImageGalleryActivity
                // Tracking runs before onBackPressed, so it happens before the activity reacts to
                // back.
                BaseActivity.trackBackArrowClick()
                activity.onBackPressed()
                return Unit
            }
            11 -> {
                return (target as ContextHolder).provider.get()
            }
            12 -> {
                val controller = target as ToggleController
                // Re-applies the state the controller already holds, passing true, so the apply
                // logic reruns without the state value changing.
                controller.applyState(controller.currentState, true)
                return Unit
            }
            13 -> {
                val source: ArgsSourceContract = target as ArgsRequest
                // Reads the source first, then hands the result to argsFrom on the factory; both
                // the source and the factory come from the same target.
                return source.argsFactory().argsFrom(source.argsSource().read())
            }
            14 -> {
                // The versioned media type goes first and plain JSON second; V3 calls create,
                // while kind 15 calls build with version 2 in its type.
                return (target as JsonApiRequestV3).bodyFactory.create(true, "application/json;version=3", "application/json")
            }
            15 -> {
                return (target as JsonApiRequestV2).bodyFactory.build(true, "application/json;version=2", "application/json")
            }
            16 -> {
                (target as CheckoutActivity).closeAction.run()
                return Unit
            }
            17 -> {
                val fragment = target as WishlistFragment
                fragment.viewModel.onItemClicked(fragment.item.id)
                return Unit
            }
            18 -> {
                (target as VoidAction).invoke()
                return Unit
            }
            19 -> {
                // Returns the element count boxed as Any, and accepts an ArrayList of any element
                // type.
                return (target as ArrayList<*>).size
            }
            20 -> {
                val widget = target as ToggleableWidget
                // The flag is flipped before refresh, so refresh sees the new value; running this
                // twice restores the original state.
                widget.isToggled = !widget.isToggled
                widget.refresh()
                return Unit
            }
            21 -> {
                ScreenNavigator.navigate(target as LoginActivity, null, null, null, null)
                return Unit
            }
            22 -> {
                // Builds the coroutine object for the position and returns it without starting it,
                // unlike kinds 1, 6 and 9.
                return MapMarkerCoroutine(target as LatLng, null)
            }
            23 -> {
                (target as BasketFragment).viewModel.reloadEvent.post(true)
                return Unit
            }
            24 -> {
                (target as ProductSearchFragment).submitSearch()
                return Unit
            }
            25 -> {
                // The provider's result is cast to HttpCallFactory, so a provider returning
                // another type throws here; kind 26 returns an existing HttpCallFactory unchanged.
                return (target as SettingsPresenter).callFactoryProvider.invoke() as HttpCallFactory
            }
            26 -> {
                return (target as HttpCallFactory)
            }
            27 -> {
                // Next page request, built by putting the page number into the template
                val response = target as SearchProductsResponse
                // For page 2 of 5, every {n} in the template becomes 3. On page 5 of 5, or any
                // page at or past pageCount, the branch returns null.
                if (response.page < response.pageCount) {
                    return SummaryText(response.pageUrlTemplate.replace("{n}", (response.page + 1).toString()))
                }
                return null
            }
            28 -> {
                // Wraps the filter's url whether or not it is selected, unlike the sort-option
                // branch below.
                return SummaryText((target as SearchProductsResponse.Filter).url)
            }
            else -> {
                val option = target as SearchProductsResponse.SortOption
                // Returns null for the option already selected, so only the other sort options
                // give a SummaryText with their url.
                return if (!option.selected) {
                    SummaryText(option.url)
                } else {
                    null
                }
            }
        }
    }
}
