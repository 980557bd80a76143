/*
 * Dispatches one Function1 callback to one of thirty behaviours, picked by an integer kind fixed
 * at construction. This lets one class serve text parsing, tab and list UI, wishlist, reviews,
 * database cursors and statement binding, maps, checkout and app startup. Each branch casts the
 * captured target and the incoming argument to the types that branch expects. It then either
 * performs a side effect and returns Unit, or returns a value such as a Boolean match, a mapped
 * row or a found node. Any kind outside 0 to 28 falls into the startup branch.
 */
package com.raltevo.android.vhbuildertools.composelambda

import android.content.Intent
import android.net.Uri
import android.os.Build

import com.raltevo.android.vhbuildertools.cache.CacheQueries
import com.raltevo.android.vhbuildertools.carousel.CarouselItemViewModel
import com.raltevo.android.vhbuildertools.composable.ComposableLambdaHolder
import com.raltevo.android.vhbuildertools.content.PageContent
import com.raltevo.android.vhbuildertools.coroutines.launch
import com.raltevo.android.vhbuildertools.database.RowMapper
import com.raltevo.android.vhbuildertools.delivery.DeliveryListener
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryOptionsView
import com.raltevo.android.vhbuildertools.effects.ResourceDisposer
import com.raltevo.android.vhbuildertools.events.ConsumableEvent
import com.raltevo.android.vhbuildertools.filters.FilterGroup
import com.raltevo.android.vhbuildertools.indexhandlers.IndexClickHandler
import com.raltevo.android.vhbuildertools.lazylist.ListScope
import com.raltevo.android.vhbuildertools.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.listitems.CtaViewHolder
import com.raltevo.android.vhbuildertools.listitems.FilterOptionsAdapter
import com.raltevo.android.vhbuildertools.listitems.PageItem
import com.raltevo.android.vhbuildertools.logging.SdkLogger
import com.raltevo.android.vhbuildertools.mainpages.HeaderFragment
import com.raltevo.android.vhbuildertools.mainpages.PageHeader
import com.raltevo.android.vhbuildertools.mapmodel.MapMarker
import com.raltevo.android.vhbuildertools.mapscompose.CameraPositionHolder
import com.raltevo.android.vhbuildertools.mapscompose.MapNodeApplier
import com.raltevo.android.vhbuildertools.mapscompose.MarkerElementNode
import com.raltevo.android.vhbuildertools.mapsdk.CameraUpdates
import com.raltevo.android.vhbuildertools.mapsdk.MapController
import com.raltevo.android.vhbuildertools.navigation.ReviewNavigator
import com.raltevo.android.vhbuildertools.optionhandlers.OptionClickHandler
import com.raltevo.android.vhbuildertools.options.ClickableOption
import com.raltevo.android.vhbuildertools.queryresult.QueryUnit
import com.raltevo.android.vhbuildertools.queryresult.QueryValue
import com.raltevo.android.vhbuildertools.resources.ManagedResource
import com.raltevo.android.vhbuildertools.reviewlist.ReviewItemContent
import com.raltevo.android.vhbuildertools.reviewlist.ReviewItemKey
import com.raltevo.android.vhbuildertools.reviewlist.ReviewListState
import com.raltevo.android.vhbuildertools.reviewmapping.ReviewMapper
import com.raltevo.android.vhbuildertools.reviews.ReviewSortOption
import com.raltevo.android.vhbuildertools.reviews.ReviewsUiState
import com.raltevo.android.vhbuildertools.reviews.ReviewsViewModel
import com.raltevo.android.vhbuildertools.sqldriver.DriverCursor
import com.raltevo.android.vhbuildertools.sqldriver.DriverStatement
import com.raltevo.android.vhbuildertools.tabs.TabState
import com.raltevo.android.vhbuildertools.tabs.TabsFragment
import com.raltevo.android.vhbuildertools.tracking.ItemListTracker
import com.raltevo.android.vhbuildertools.transactions.TransactionBody
import com.raltevo.android.vhbuildertools.websocketimpl.RealWebSocketConnection
import com.raltevo.android.vhbuildertools.wishlist.WishlistItem
import com.raltevo.android.vhbuildertools.wishlist.WishlistViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.medallia.digital.mobilesdk.b3
import com.medallia.digital.mobilesdk.c3
import com.medallia.digital.mobilesdk.c4
import com.medallia.digital.mobilesdk.n
import com.medallia.digital.mobilesdk.o
import com.medallia.digital.mobilesdk.p0
import com.medallia.digital.mobilesdk.w2

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.text.RegexOption

import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistResult

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class ActionHandler(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked against kind, so pairing a kind with a target or argument of another
     * type throws ClassCastException on the first cast in that branch.
     */
    override fun invoke(arg: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> {
                    // Blank or whitespace-only lines are dropped, so no empty segment is ever
                    // added.
                    val line = arg as String
                    if (line.isNotBlank()) {
                        // The container is read through a Ref, so segments go to whatever
                        // container the Ref holds at call time.
                        val ref = target as Ref.ObjectRef<*>
                        val vod = ref.element as SegmentContainer
                        // Alternation tries a lone carriage return first, so "\r\n" becomes two
                        // spaces; the whitespace pass then collapses any run to one space, e.g.
                        // "a\r\n  b" becomes "a b".
                        val cleanedLine = line
                            .replace("\r|\n|\r\n".toRegex(RegexOption.MULTILINE), " ")
                            .replace("\\s+".toRegex(RegexOption.MULTILINE), " ")
                        val currentSegment = TextSegment(vod, cleanedLine)
                        (ref.element as SegmentContainer).segments.add(currentSegment)
                    }
                    Unit
            }
            1 -> {
                    // The argument is ignored; the result is a new ResourceDisposer wrapping the
                    // captured resource.
                    val pagingSource = target as ManagedResource
                    ResourceDisposer(pagingSource)
            }
            2 -> {
                    val newEpisodes = arg as ConsumableEvent
                    // When consume() yields null, nothing is selected and the pending payload is
                    // left unchanged.
                    val episodesContainer = newEpisodes.consume() as TabState?
                    if (episodesContainer != null) {
                        val binding = target as TabsFragment
                        // getTabAt returns null for a missing index, and the safe call then makes
                        // the selection a no-op.
                        if (episodesContainer.isSecondTab) {
                            binding.viewBinding.tabLayout.getTabAt(1)?.select()
                            // The payload is stored only for the second tab; selecting the first
                            // tab keeps any earlier pending payload.
                            binding.pendingPayload = episodesContainer.payload
                        } else {
                            binding.viewBinding.tabLayout.getTabAt(0)?.select()
                        }
                    }
                    Unit
            }
            3 -> {
                    val pageSelected = arg as PageItem
                    // Returns a Boolean, true when the page item's key equals the captured item's
                    // key, usable as a match predicate.
                    pageSelected.key == (target as PageContent.Item).key()
            }
            4 -> {
                    val fallbackState = arg as PageContent.Fallback
                    val ctaHandler = target as CtaViewHolder
                    // Passes the holder's own item with the fallback, so the click handler gets
                    // both.
                    ctaHandler.onCtaClick.invoke(ctaHandler.item, fallbackState)
                    Unit
            }
            5 -> {
                    val filterOption = arg as FilterGroup.Option
                    val optionsContainer = target as FilterOptionsAdapter
                    // Clearing every option first keeps the choice single: after this step only
                    // the tapped option is selected.
                    optionsContainer.options.forEach { it.isSelected = false }
                    filterOption.isSelected = true
                    // The adapter is refreshed before the listener runs, so the list already shows
                    // the new selection when the callback fires.
                    optionsContainer.notifyDataSetChanged()
                    optionsContainer.onOptionSelected.invoke(filterOption)
                    Unit
            }
            6 -> {
                    val cartItem = arg as WishlistItem
                    val params = cartItem.sku
                    (target as BaseActivity).openProduct(params)
                    Unit
            }
            7 -> {
                    val removeResult = arg as WishlistResult
                    // Any result other than Removed is ignored.
                    if (removeResult is WishlistResult.Removed) {
                        val wishlistViewModel = target as WishlistViewModel
                        // The removal handling runs in viewModelScope, so it is cancelled with the
                        // view model.
                        wishlistViewModel.viewModelScope.launch {
                            wishlistViewModel.onItemRemoved(removeResult)
                        }
                    }
                    Unit
            }
            8 -> {
                val query = arg as DriverCursor
                val names = target as ArrayList<String>
                // Reads every remaining row, adding column 0 of each; a null column is added as an
                // empty string, and an empty cursor adds nothing.
                while (QueryValue.of(query.cursor.moveToNext()).value as Boolean) names.add(query.getString(0) ?: "")
                // Returns a wrapped unit rather than the names; the names are collected in the
                // captured list.
                QueryValue.of(QueryUnit.value)
            }
            9 -> {
                val lockFunction = target as TransactionBody
                // Runs the captured transaction body and returns its result unchanged.
                lockFunction.invoke()
            }
            10 -> {
                val rating = arg as Int
                val filterHandler = target as ReviewsViewModel
                // The star ratings for the tapped rating become the new filter.
                val filtered = filterHandler.starRatingsFor(rating)
                // The current sort option is reused, so filtering never changes the order the user
                // chose.
                val oldState = filterHandler.sortOption.value as ReviewSortOption
                val productState = filterHandler.uiState
                // Filtering always starts from the product's full review list, not the already
                // filtered one, so a new rating never narrows an earlier filter.
                val updatedReviews = ReviewsViewModel.filterReviews((productState.value as ReviewsUiState).product.reviews, filtered, oldState)
                // The new state is built from the current value with the filtered reviews, the
                // ratings filter and the unchanged sort option.
                productState.updateState(null, ReviewsUiState.update(productState.value as ReviewsUiState, null, updatedReviews, filtered, oldState, 3))
                Unit
            }
            11 -> {
                val review = arg as ProductReview
                // The review is mapped to a details route before navigating.
                val reviewRoute = ReviewMapper.toDetails(review)
                (target as ReviewNavigator).navigate(reviewRoute, null, null)
                Unit
            }
            12 -> {
                val videos = arg as List<*>
                val tracker = target as ItemListTracker
                // The whole list is handed to the tracker in one call.
                tracker.submitItems(videos)
                Unit
            }
            13 -> {
                val index = arg as Int
                val activity = target as ImageGalleryActivity
                val resultIntent = Intent()
                resultIntent.putExtra("EXTRA_INDEX", index)
                resultIntent.putExtra("EXTRA_REQUEST_CODE", 1)
                // -1 is Activity.RESULT_OK, so the caller receives the chosen index with request
                // code 1.
                activity.setResult(-1, resultIntent)
                Unit
            }
            14 -> {
                val position = arg as Int
                (target as ImageGalleryView).onImageSelected?.invoke(position)
                Unit
            }
            15 -> {
                val batch = arg as DriverCursor
                val geoRegionMapper = target as RowMapper
                // Columns 0 and 1 are asserted non-null; a null in either throws
                // NullPointerException before the mapper runs.
                val zone = geoRegionMapper.invoke(batch.getString(0)!!, batch.getString(1)!!)
                zone
            }
            16 -> {
                val batch = arg as DriverCursor
                val geoRegionMapper = target as RowMapper
                // Same mapping as kind 15: both columns must be non-null and the mapper's result
                // is returned.
                val zone = geoRegionMapper.invoke(batch.getString(0)!!, batch.getString(1)!!)
                zone
            }
            17 -> {
                val binder = arg as DriverStatement
                val submissionState = target as CacheQueries.SingleKeyQuery
                // Binds the single key to parameter index 0.
                binder.bindString(0, submissionState.key)
                Unit
            }
            18 -> {
                val binder = arg as DriverStatement
                val payloadData = target as CacheQueries.MultiKeyQuery
                // Each key is bound at its list index, so the key order must match the statement's
                // parameter order.
                payloadData.keys.forEachIndexed { index, value -> binder.bindString(index, value) }
                Unit
            }
            19 -> {
                    val onUrlErrorDelegate = arg as CarouselItemViewModel
                    (target as ImageCarouselView).onItemClicked?.invoke(onUrlErrorDelegate)
                    Unit
            }
            20 -> {
                val scope = arg as ListScope
                val reviewsTarget = target as ReviewListState
                val items = reviewsTarget.items
                // Registers one entry per review, with keys and item content both read from the
                // same items list so that indices line up.
                scope.items(items.size, ReviewItemKey(items), ComposableLambdaHolder(-1091073711, true, ReviewItemContent(items, reviewsTarget)))
                Unit
            }
            21 -> {
                val parcelShop = arg as ParcelShop
                val geoLocation = parcelShop.location
                // Builds a geo URI from the shop's coordinates with the shop query, e.g. latitude
                // 51.5 and longitude -0.1 give "geo:51.5,-0.1?q=" followed by the query.
                val uri = Uri.parse("geo:" + geoLocation.latitude + "," + geoLocation.longitude + "?q=" + parcelShop.mapQuery())
                val mapIntent = Intent("android.intent.action.VIEW", uri)
                // Restricting the package sends the intent to the Google Maps app rather than
                // showing a chooser.
                mapIntent.setPackage("com.google.android.apps.maps")
                (target as CheckoutActivity).startActivity(mapIntent, null)
                Unit
            }
            22 -> {
                    val categoryId = arg as ClickableOption
                    (target as OptionClickHandler).invoke(categoryId)
                    Unit
            }
            23 -> {
                    val campaignId = arg as Int
                    (target as IndexClickHandler).invoke(campaignId)
                    Unit
            }
            24 -> {
                    val deliveryPacks = arg as List<*>
                    // The view's listener is cast to DeliveryListener to reach the checkout
                    // fragment behind it.
                    val fragment = (target as DeliveryOptionsView).listener as DeliveryListener
                    val checkoutFragment = fragment.fragment
                    val activity = checkoutFragment.checkoutActivity()
                    // When the fragment has no checkout activity, the unqualified items are not
                    // shown.
                    if (activity != null) {
                        // The delivery response is read as the current value at call time.
                        val checkoutDelivery = checkoutFragment.checkoutViewModel().deliveryResponse.currentValue() as CheckoutDeliveryResponse
                        activity.showUnqualifiedItems(deliveryPacks, checkoutDelivery, false)
                    }
                    Unit
            }
            25 -> {
                val markerId = arg as MapMarker
                val markersGroup = target as MapNodeApplier
                // Returns the first marker node whose marker equals the argument, or null when
                // none matches.
                markersGroup.nodes.find { layer -> layer is MarkerElementNode && layer.marker == markerId } as MarkerElementNode?
            }
            26 -> {
                    val zoomLevel = arg as CameraPositionHolder
                    val coordinates = target as LatLng
                    // Targets the captured point at zoom 15 with tilt and bearing 0, per the
                    // CameraPosition constructor order.
                    val mapPosition = CameraPosition(coordinates, 15.0f, 0.0f, 0.0f)
                    // Holding the lock makes the map check and the resulting write or move one
                    // step relative to other code that synchronizes on the same lock.
                    synchronized(zoomLevel.lock) {
                        val map = zoomLevel.mapState.value as MapController?
                        if (map == null) {
                            // With no map attached yet, the position is stored in state rather
                            // than applied.
                            zoomLevel.positionState.value = mapPosition
                        } else {
                            map.moveCamera(CameraUpdates.fromPosition(mapPosition))
                        }
                    }
                    Unit
            }
            27 -> {
                val forecastState = arg as PageHeader
                // mainActivity() is null-checked on each call, and the later lookup repeats this
                // check.
                val mainActivity = (target as HeaderFragment).mainActivity()
                if (mainActivity != null) {
                    mainActivity.updateHeader(forecastState.title(), false)
                }
                // Enabling the Up button is skipped when there is no activity or no action bar.
                val supportActionBar = (target as HeaderFragment).mainActivity()?.supportActionBar
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                }
                    Unit
            }
            28 -> {
                (target as RealWebSocketConnection).close(1001, null)
                Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here, and a false argument makes the whole
                // branch a no-op.
                val shouldUpgrade = arg as Boolean
                if (shouldUpgrade) {
                    val startupActivity = target as NbStartupActivity
                    startupActivity.launchHandler.onLaunch(startupActivity)
                    val configMap = startupActivity.launchParameters()
                    // Matching is by substring and is case-sensitive, so a value such as "yes" or
                    // "true" anywhere in the parameter enables this path.
                    if (configMap.keys.contains("suppress_medallia") && (configMap["suppress_medallia"]?.contains("yes") == true || configMap["suppress_medallia"]?.contains("true") == true)) {
                        // The SDK calls below run only on API level 28 or higher.
                        if (Build.VERSION.SDK_INT >= 28) {
                            p0.f()
                            // When either check here holds, only an error is logged and the calls
                            // that follow are skipped.
                            if (p0.c(p0.a.SDK_STOPPED)) {
                                SdkLogger.e(n(n.a.SDK_WAS_STOPPED).b())
                            } else if (b3.a()) {
                                SdkLogger.e(n(n.a.SDK_IS_KILLED).b())
                            } else {
                                // o.a is created once when null and then reused on later calls.
                                if (o.a == null) {
                                    o.a = c4()
                                }
                                val medallia = o.a!!
                                try {
                                    // Both the guard and the listener call are skipped when
                                    // medallia.I is true.
                                    if (!medallia.I) {
                                        val c3Instance = c3.b()
                                        val isConditionsMet = medallia.H
                                        val listener = c3Instance.a
                                        // The listener is called only when it exists and
                                        // medallia.H holds; otherwise the flag on the c3 instance
                                        // is set to false.
                                        if (listener != null && isConditionsMet) {
                                            (listener as w2).b()
                                        } else {
                                            c3Instance.b = false
                                        }
                                    }
                                } catch (exception: Exception) {
                                    // Any exception from these calls is logged and does not stop
                                    // startup.
                                    SdkLogger.e(exception.message)
                                }
                            }
                        }
                    }
                    val startupRecommendedUpgradePrefs = startupActivity.getSharedPreferences("recommended_upgrade", 0)
                    // Mode 0 is private access; each upgrade run resets the shown flag to false.
                    startupRecommendedUpgradePrefs.edit().putBoolean("recommended_upgrade_shown", false).apply()

                    val startupRepo = startupActivity.repository
                    // Onboarding is skipped whenever it was completed earlier, whatever the launch
                    // parameters say.
                    if (startupRepo.context.getSharedPreferences("prefs_onboarding", 0).getBoolean("has_completed_onboarding", false)) {
                        startupActivity.continueStartup(false)
                    } else {
                        // Onboarding is shown unless a bypass_onboarding value contains "yes" or
                        // "true"; for example "yes" with onboarding not completed gives
                        // continueStartup(false).
                        startupActivity.continueStartup(!(configMap.keys.contains("bypass_onboarding") && (configMap["bypass_onboarding"]?.contains("yes") == true || configMap["bypass_onboarding"]?.contains("true") == true)))
                    }
                }
                // Returns Unit whether or not the upgrade path ran.
                Unit
            }
        }
    }
}
