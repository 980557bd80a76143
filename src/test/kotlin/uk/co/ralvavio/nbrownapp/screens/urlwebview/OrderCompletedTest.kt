package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.app.Activity
import android.os.Looper
import com.raltevo.android.vhbuildertools.bag.BagRepository
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.lambdas2.orderCompleted
import com.raltevo.android.vhbuildertools.webview.UrlWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class OrderCompletedTest {
    private val shop = ShopServer()

    @Test
    fun theOrdersRevenueOnTheConfirmationPageCompletesTheOrder() = shop.startFor(RuntimeEnvironment.getApplication()).use {
        shop.state.bag["100001"] = 2
        BagRepository.getInstance().bagCount.value = 2
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlWebViewActivity.start(from, "localhost/pages/order-confirmation/t2", false)
        val activity = Robolectric.buildActivity(UrlWebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val web = shadowOf(activity.binding.webView)
        val bag = CartRepository.getInstance().bagList.apply { value = null }
        // The page's data layer, then its revenue, answer each page load's scripts.
        fun finish(revenue: String) {
            UrlWebViewClient(activity).onPageFinished(activity.binding.webView, null)
            shadowOf(Looper.getMainLooper()).idle()
            web.lastEvaluatedJavascriptCallback.onReceiveValue("""{"orderId":"o2","order":{"transactionId":"t2","revenue":"25.00","items":[]}}""")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(UrlWebViewClient.REVENUE_SCRIPT, web.lastEvaluatedJavascript)
            web.lastEvaluatedJavascriptCallback.onReceiveValue(revenue)
        }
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
}
