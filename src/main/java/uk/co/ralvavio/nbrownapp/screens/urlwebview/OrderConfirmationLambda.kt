/*
 * Logs an order once the checkout web page exposes its data layer. The data layer is read from the
 * activity's WebView on the extractor's dispatcher, and the result is handed back through a
 * continuation. When it holds an order and an order id, the code queues the review prompt, sends
 * an AppsFlyer purchase event if that feature is on, and sends Firebase and mPulse purchase data
 * at most once per transaction id, tracked in `UrlWebViewActivity.currentUrl`. A data layer
 * without an order instead sets `activity.pendingReload`, which picks the AppsFlyer event name on
 * a later confirmation.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.ParametersBuilder
import com.raltevo.android.vhbuildertools.checkout.OrderConfirmation
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.datalayer.DataLayerExtractor
import com.raltevo.android.vhbuildertools.datalayer.ExtractLambda
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.tracking.AppsFlyerHelper
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderConfirmationLambda(
    private val extractor: DataLayerExtractor,
    private val activity: UrlWebViewActivity,
) {
    @OptIn(DelicateCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until `ExtractLambda` resumes the continuation with the parsed data layer or
        // null. The extraction job is launched in `GlobalScope` on `extractor.dispatcher`, so it
        // is not a child of the caller's coroutine.
        val dataLayer: OrderConfirmation? = suspendCoroutine { continuation ->
            GlobalScope.launch(
                extractor.dispatcher,
                block = ExtractLambda(
                    activity.binding.webView,
                    extractor,
                    continuation,
                    null
                ),
            )
        }
        Logger.debug("TEST LOG CHECKOUT DataLayer: $dataLayer")

        // Both the order and the order id must be present. If the data layer exists but either is
        // missing, control goes to the `else` branch.
        if (dataLayer?.order != null && dataLayer.orderId != null) {
            Logger.debug("Logging order confirmation")

            // Queue the in-app review prompt
            activity.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", Context.MODE_PRIVATE).edit()
                .putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", true).commit()

            // Read before any events are sent, so the event name matches the state left by the
            // last page that had no order.
            val pendingReload = activity.pendingReload
            AppsFlyerHelper.getInstance()

            if (FeatureToggles.isAppsFlyerEnabled()) {
                val eventValues = HashMap<String, Any>()
                val skuArray: MutableList<String> = ArrayList()
                val nameArray: MutableList<String> = ArrayList()
                val qtyArray: MutableList<Int> = ArrayList()
                // The lists are built in parallel, one entry per item, with placeholders for
                // missing fields. For example, an item with sku "A", no name and no quantity adds
                // "A", "NO_NAME" and 1.
                val basketList: List<OrderConfirmation.Order.Item> = dataLayer.order?.items ?: emptyList()
                for (item in basketList) {
                    val sku = item.sku ?: "NO_SKU"
                    skuArray.add(sku)
                    val name = item.name ?: "NO_NAME"
                    nameArray.add(name)
                    val quantity = item.quantity ?: 1
                    qtyArray.add(quantity)
                }
                eventValues["af_customer_user_id"] = dataLayer.user?.userId ?: "NO_USER_ID"
                eventValues["af_content_id"] = AppsFlyerHelper.formatList(skuArray)
                eventValues["af_content_type"] = AppsFlyerHelper.formatList(nameArray)
                eventValues["af_quantity"] = qtyArray.toIntArray()
                eventValues["af_currency"] = "GBP"
                eventValues["af_revenue"] = dataLayer.order?.revenue ?: "0.00"
                eventValues["af_receipt_id"] = dataLayer.orderId ?: "NO_ORDER_ID"
                eventValues["credit_customer"] = dataLayer.user?.creditCustomer ?: "unknown"
                eventValues["af_order_id"] = dataLayer.orderId ?: "NO_ORDER_ID"
                // `pendingReload` is false only after an earlier data layer reported
                // `returningCustomer == false`, so this branch tags a new customer's purchase as
                // "first_purchase". Otherwise the standard purchase event is sent.
                if (!pendingReload) {
                    AppsFlyerLib.getInstance().logEvent(activity, "first_purchase", eventValues)
                } else {
                    AppsFlyerLib.getInstance().logEvent(
                        activity,
                        AFInAppEventType.PURCHASE,
                        eventValues,
                    )
                }
            }

            // `currentUrl` holds the transaction id of the last order logged here, and it is set
            // after this block. If the same transaction comes back, Firebase and mPulse are
            // skipped, but the AppsFlyer event above is not subject to this check.
            if (UrlWebViewActivity.currentUrl != dataLayer.order?.transactionId) {
                // Inside `run`, `nbFirebaseAnalytics` resolves to the presenter's tracker.
                activity.presenter.run {
                    val order = dataLayer.order
                    val orderItems = order?.items
                    if (order != null && orderItems != null) {
                        // Each order item becomes a Firebase item bundle. A missing size becomes
                        // "onesize", a missing price becomes 0.0, and a missing quantity leaves
                        // the key out entirely.
                        val items = orderItems.map { item ->
                            val bundle = Bundle()
                            bundle.putString("item_id", item.sku)
                            bundle.putString("item_name", item.name)
                            bundle.putString("item_variant", item.size ?: "onesize")
                            bundle.putString("item_brand", item.brand)
                            val price = item.price
                            bundle.putFloat("price", if (price != null) price.toFloat() else 0.0f)
                            val quantity = item.quantity
                            if (quantity != null) {
                                bundle.putLong("quantity", quantity.toLong())
                            }
                            bundle
                        }
                        // Only order fields that are present are added as parameters, so the
                        // purchase event may have no currency, value or transaction id.
                        val parameters = ParametersBuilder()
                        val currency = order.currency
                        if (currency != null) {
                            parameters.param("currency", currency)
                        }
                        val value = order.revenue
                        if (value != null) {
                            parameters.param("value", value.toDouble())
                        }
                        val transactionId = order.transactionId
                        if (transactionId != null) {
                            parameters.param("transaction_id", transactionId)
                        }
                        val shipping = order.shipping
                        if (shipping != null) {
                            var shippingValue = 0.0
                            // Unparseable shipping is reported as 0
                            try {
                                shippingValue = shipping.toDouble()
                            } catch (e: Exception) {
                            }
                            parameters.param("shipping", shippingValue)
                        }
                        val affiliation = order.affiliation
                        if (affiliation != null) {
                            parameters.param("affiliation", affiliation)
                        }
                        // The items array is always attached, even when the order has no items.
                        parameters.param("items", items.toTypedArray())
                        nbFirebaseAnalytics.firebaseAnalytics.logEvent("purchase", parameters.bundle)

                        // MPulse Purchase
                        val revenue = order.revenue
                        // The order value is reported only when revenue is present, but the beacon
                        // below is sent for every logged order.
                        if (revenue != null) {
                            MPulseAnalyticsHelper.logOrderValue(
                                revenue.toFloat(),
                                false,
                            )
                        }
                        MPulseAnalyticsHelper.sendBeacon(false)
                    }
                }
            }
            UrlWebViewActivity.currentUrl = dataLayer.order?.transactionId
            Logger.debug("TEST LOG PURCHASE: ${dataLayer.order?.transactionId ?: ""}, ${dataLayer.user?.userId ?: ""}")
        } else if (dataLayer != null) {
            // A missing user or a missing flag counts as a returning customer, so the next
            // purchase is logged as a standard purchase.
            activity.pendingReload = dataLayer.user?.returningCustomer ?: true
        }
    }
}
