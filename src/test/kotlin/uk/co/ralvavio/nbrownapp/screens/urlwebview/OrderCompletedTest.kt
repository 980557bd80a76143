/*
 * Tests that UrlWebViewActivity on an order-confirmation page completes the order only when the
 * page reports a revenue. Robolectric's WebView runs no JavaScript, so finish() plays the page's
 * part. It fires onPageFinished, checks that the data-layer script was evaluated and answers it,
 * then checks for the revenue script and answers that too. The first test shows a "null" revenue
 * leaving the order open, while a quoted revenue completes it and empties the local bag list, then
 * the server's bag and the badge count. The second places an order over HTTP and feeds the served
 * page's data-layer entry through the same path.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.app.Activity
import android.os.Looper
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.bag.BagRepository
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.datalayer.DataLayerExtractor
import com.raltevo.android.vhbuildertools.lambdas2.orderCompleted
import com.raltevo.android.vhbuildertools.webview.UrlWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class OrderCompletedTest {

    private val app = RuntimeEnvironment.getApplication()
    private val shop = ShopServer()

    private fun open(url: String): UrlWebViewActivity {
        // A plain activity serves as the caller; start() records the intent in its shadow, and
        // that intent builds the web view screen.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlWebViewActivity.start(from, url, false)
        return Robolectric.buildActivity(UrlWebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    // The page's data layer (window.dataLayer's last entry), then its revenue, answer a page load's scripts.
    private fun UrlWebViewActivity.finish(dataLayer: String, revenue: String) {
        val web = shadowOf(binding.webView)
        UrlWebViewClient(this).onPageFinished(binding.webView, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The data-layer script must be evaluated first; the revenue script only follows once its
        // answer arrives.
        assertEquals(DataLayerExtractor.SCRIPT, web.lastEvaluatedJavascript)
        web.lastEvaluatedJavascriptCallback.onReceiveValue(dataLayer)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UrlWebViewClient.REVENUE_SCRIPT, web.lastEvaluatedJavascript)
        // Answers are JSON as evaluateJavascript returns them, so a string revenue keeps its
        // quotes and a missing one is "null".
        web.lastEvaluatedJavascriptCallback.onReceiveValue(revenue)
    }

    @Test
    fun theOrdersRevenueOnTheConfirmationPageCompletesTheOrder() = shop.startFor(app).use {
        shop.state.bag["100001"] = 2
        BagRepository.getInstance().bagCount.value = 2
        val activity = open("localhost/pages/order-confirmation/t2")
        // bagList is nulled first, so the empty list asserted later can only come from completion.
        val bag = CartRepository.getInstance().bagList.apply { value = null }
        fun finish(revenue: String) = activity.finish("""{"orderId":"o2","order":{"transactionId":"t2","revenue":"25.00","items":[]}}""", revenue)
        finish("null")
        assertFalse(activity.orderCompleted)
        assertEquals(null, bag.value)
        finish("\"25.00\"")
        assertTrue(activity.orderCompleted)
        assertEquals(emptyList<Any>(), bag.value)
        // The server's bag, which the badge counts, is emptied too.
        repeat(500) { if (synchronized(shop.state) { shop.state.bag.isNotEmpty() }) Thread.sleep(20) }
        assertEquals(emptyMap<String, Int>(), shop.state.bag)
        repeat(500) { if (BagRepository.getInstance().bagCount.value != 0) Thread.sleep(20) }
        assertEquals(0, BagRepository.getInstance().bagCount.value)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aPlacedOrdersConfirmationPageCarriesItsRevenueAndLinesIntoTheOrderComplete() = shop.startFor(app).use { server ->
        shop.state.bag["100001"] = 2
        val http = OkHttpClient()
        // Places a Google Pay order with the server and parses the JSON response for its id and
        // total.
        val placed = http.newCall(Request.Builder().url(server.url("checkout/order"))
            .post("""{"payment":{"type":"GOOGLE_PAY","token":"gp-1"}}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JsonParser.parseString(it.body.string()).asJsonObject }
        val id = placed["orderId"].asString
        val activity = open(server.url("pages/order-confirmation/$id").toString())
        // The web engine's part: the page the stand-in serves, its data layer's last entry and that entry's revenue.
        val page = http.newCall(Request.Builder().url(server.url("pages/order-confirmation/$id")).build()).execute().use { it.body.string() }
        // Takes the text between "window.dataLayer=" and the first ";</script>", parses it as a
        // JSON array and keeps its last element.
        val entry = JsonParser.parseString(Regex("window.dataLayer=(.*?);</script>").find(page)!!.groupValues[1]).asJsonArray.last().toString()
        val confirmation = DataLayerExtractor().parse(entry)!!
        val product = shop.catalogue.find("100001")!!
        // toPlainString writes the total without an exponent, in the form the revenue string must
        // match.
        assertEquals(placed["total"].asBigDecimal.toPlainString(), confirmation.order!!.revenue)
        // One line per item: sku, name, quantity and the price formatted to two decimals.
        assertEquals(listOf(listOf("100001", product.name, 2, "%.2f".format(product.price))),
            confirmation.order!!.items!!.map { listOf(it.sku, it.name, it.quantity, it.price) })
        activity.finish(entry, "\"${confirmation.order!!.revenue}\"")
        assertEquals(id, UrlWebViewActivity.currentUrl)
        assertTrue(activity.orderCompleted)
    }
}
