/*
 * Robolectric tests of UrlWebViewActivity. They cover rewriting the shop host from remote config,
 * back navigation that walks the page history and then closes, closing after a cancelled sign-in,
 * and recording an order only once per transaction. open() starts the screen from a plain
 * activity, rebuilds it from the captured intent and idles the main looper, so the first load has
 * happened before any assertion.
 */
package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.datalayer.DataLayerExtractor
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper

@RunWith(RobolectricTestRunner::class)
class UrlWebViewTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(url: String, loginRequired: Boolean = false): UrlWebViewActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlWebViewActivity.start(from, url, loginRequired)
        return Robolectric.buildActivity(UrlWebViewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theUrlIsResolvedAndBackClosesOnceThereIsNoHistory() {
        // The app's own defaults are set at its start; the test's replace them once those are in.
        val appDefaults = (app as MainApplication).remoteConfigDefaults
        // Without this wait the app's task could complete later and overwrite the test's values.
        while (!appDefaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(
            "environment_switch" to true, "environment" to "NCFP", "host_ncfp" to "ncfp.shop.example"))
        while (!task.isComplete) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://ncfp.shop.example/help", shadowOf(open("https://www.shop.example/help").binding.webView).lastLoadedUrl)
        val activity = open("localhost/pages/help")
        val web = shadowOf(activity.binding.webView)
        assertEquals("http://localhost/pages/help", web.lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)
        // While there is history the back icon calls goBack exactly once; without history the same
        // click finishes the screen.
        web.setCanGoBack(true)
        activity.binding.navigationIcon.performClick()
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        activity.binding.navigationIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledSignInClosesThePage() {
        AppAuthHelper.getInstance(app).clear()
        val activity = open("localhost/pages/help", loginRequired = true)
        // With auth cleared and loginRequired set, the screen first starts sign-in for result.
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOrderIsRecordedOncePerTransaction() {
        val activity = open("localhost/pages/order-confirmation/t1")
        val beacons = MPulseAnalyticsHelper.beaconsSent
        repeat(2) {
            // Runs the confirmation lambda twice for the same transaction t1, each time answering
            // its JavaScript callback with the same data layer.
            activity.lifecycleScope.launch { OrderConfirmationLambda(DataLayerExtractor(), activity)(this) }
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity.binding.webView).lastEvaluatedJavascriptCallback.onReceiveValue(
                """{"orderId":"o1","order":{"transactionId":"t1","revenue":"25.00","items":[{"sku":"1","quantity":1}]},"user":{"userId":"u"}}""")
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Two runs for one transaction send only one beacon.
        assertEquals(beacons + 1, MPulseAnalyticsHelper.beaconsSent)
        // The order also queues the review prompt in its shared preferences.
        assertTrue(activity.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", Context.MODE_PRIVATE)
            .getBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", false))
    }
}
