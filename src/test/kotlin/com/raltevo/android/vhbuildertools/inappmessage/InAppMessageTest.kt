/*
 * Robolectric tests of how in-app messages are shown, closed and linked. Each test first builds
 * the push manager through the app's generated component, then starts an activity whose intent
 * carries the message type name and a URL or HTML extra, and runs the main looper. Banner types
 * end up as the single dialog fragment of that activity. The other types start
 * PushIOMessageViewActivity, which `screen` builds from the recorded start intent. The last two
 * tests drive MessageWebView's client directly and record what reaches its listener through a
 * proxy built by `fake`.
 */
package com.raltevo.android.vhbuildertools.inappmessage

import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.*
import androidx.fragment.app.FragmentActivity
import com.pushio.manager.PIOLogger
import com.pushio.manager.PushIOManager
import com.pushio.manager.iam.ui.PushIOMessageViewActivity
import com.raltevo.android.vhbuildertools.appconfig.AppComponentImpl
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType
import com.raltevo.android.vhbuildertools.messaging.MessageLayoutType.*
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {

    /**
     * Cast to MainApplication so `generatedComponent()` can be reached to build the push manager
     * before any message screen opens.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val html = "<h1>Sale</h1>"
    private val url = "http://127.0.0.1/sale"

    /**
     * Robolectric's main looper only runs queued work when told to, so fragment transactions,
     * dismissals and activity starts are applied by this call before the checks run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // A screen opened with a message in its intent, once the app's graph has built the push manager.
    private fun open(type: MessageLayoutType, url: String?, html: String?): FragmentActivity {
        (app.generatedComponent() as AppComponentImpl).pushManager.get()
        // Both extras are put even when null, so each caller only sets the one content source it
        // checks; the type travels as the enum's name string.
        val intent = Intent(app, FragmentActivity::class.java).putExtra(PushIOManager.EXTRA_MESSAGE_TYPE, type.name)
            .putExtra(PushIOManager.EXTRA_MESSAGE_URL, url).putExtra(PushIOManager.EXTRA_MESSAGE_HTML, html)
        // `setup()` takes the activity through create, start and resume to visible, and the idle
        // afterwards lets the message's fragment or started activity appear.
        return Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * `single()` fails both when no banner fragment was added and when any other fragment sits
     * beside it.
     */
    private fun banner(type: MessageLayoutType, url: String? = null, html: String? = null) =
        open(type, url, html).supportFragmentManager.fragments.single() as MessageBannerDialogFragment

    /**
     * Full-screen, interstitial and alert types do not show in the opened activity: they start
     * another one, which is built here from the intent the opener recorded.
     */
    private fun screen(type: MessageLayoutType, url: String? = null, html: String? = null): PushIOMessageViewActivity {
        open(type, url, html)
        return Robolectric.buildActivity(PushIOMessageViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            .also { idle() }
    }

    /**
     * Relies on the layout putting the close control right after the web view, at index 1 of the
     * same parent.
     */
    private fun closeButton(webView: WebView) = (webView.parent as ViewGroup).getChildAt(1)

    /**
     * JDK proxies only implement interfaces, so `type` has to be one. Each call is sent to
     * `answer` by method name, with null argument arrays turned into empty ones.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args ?: arrayOf()) })

    @Test
    fun eachTypeOpensItsViewWithTheContentGiven() {
        val header = banner(BANNER_HEADER, url = url)
        val res = app.resources
        // The status bar height comes from the platform's own "android" dimen resource, the same
        // value the header window is expected to use as its y offset.
        val statusBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        val window = header.dialog.window!!.attributes
        // The height is 100 dp converted to pixels and rounded, for example 150 px at density 1.5,
        // and the y offset places the header below the status bar.
        assertEquals(listOf(Gravity.TOP, Math.round(100 * res.displayMetrics.density), statusBar), listOf(window.gravity, window.height, window.y))
        // A URL extra is loaded with loadUrl, while an HTML extra, as for the footer below, goes
        // through loadDataWithBaseURL.
        assertEquals(url, shadowOf(header.webView).lastLoadedUrl)

        val footer = banner(BANNER_FOOTER, html = html)
        assertEquals(Gravity.BOTTOM, footer.dialog.window!!.attributes.gravity)
        assertEquals(html, shadowOf(footer.webView).lastLoadDataWithBaseURL.data)

        // The fragments are found by these tag strings, so the tags here must match the ones the
        // message activity uses when it adds them.
        val fullscreen = screen(FULLSCREEN, html = html).supportFragmentManager.findFragmentByTag("PushIOMessageFullscreenFragment")
        assertEquals(html, shadowOf((fullscreen as MessageFullscreenFragment).webView).lastLoadDataWithBaseURL.data)
        val interstitial = screen(INTERSTITIAL, url = url).supportFragmentManager.findFragmentByTag("PIOMessageInterstitialFragment")
        assertEquals(url, shadowOf((interstitial as MessageInterstitialFragment).webView).lastLoadedUrl)

        val popup = screen(ALERT, html = html)
        assertTrue(popup.j0.isShowing)
        assertEquals(html, shadowOf(popup.i0).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aBannerOverOnboardingShowsOverTheMainScreen() {
        (app.generatedComponent() as AppComponentImpl).pushManager.get()
        // The message extras are put on the onboarding screen's intent, yet the banner is expected
        // on the main screen that onboarding opens.
        val intent = Intent(app, OnboardingActivity::class.java).putExtra(PushIOManager.EXTRA_MESSAGE_TYPE, BANNER_FOOTER.name)
            .putExtra(PushIOManager.EXTRA_MESSAGE_HTML, html)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().also { idle() }
        onboarding.completeOnboarding()
        // MainActivity is built from the intent onboarding started, not from a fresh one.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        idle()
        // `filterIsInstance` is used because the main screen's fragment manager can hold other
        // fragments besides the banner.
        val banner = main.supportFragmentManager.fragments.filterIsInstance<MessageBannerDialogFragment>().single()
        assertEquals(html, shadowOf(banner.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun closeReportsOnce() {
        val header = banner(BANNER_HEADER, html = html)
        val tags = mutableListOf<String>()
        // The listener is swapped in after the banner is shown, so only the close is recorded. The
        // expected tag is the class name followed by the type name.
        header.fragmentListener = FragmentCloseListener { tags += it }
        closeButton(header.webView).performClick()
        idle()
        // Exactly one entry: the close is reported once, and the idle lets the dismissal remove
        // the fragment.
        assertEquals(listOf("MessageBannerDialogFragmentBANNER_HEADER"), tags)
        assertFalse(header.isAdded)

        // Each screen's close control is clicked twice, yet the log must hold one "closed" line
        // per type, so a repeat click must not report again.
        for (type in listOf(FULLSCREEN, ALERT)) {
            val shown = screen(type, html = html)
            val webView = shown.i0 ?: (shown.supportFragmentManager.fragments.single() as MessageFullscreenFragment).webView
            repeat(2) { closeButton(webView).performClick() }
            assertTrue(shown.isFinishing)
        }
        // Close reports for these types are read back from the log lines under PIOLogger's tag,
        // keeping only those with the "PIOIAMM closed" prefix.
        val closed = ShadowLog.getLogsForTag(PIOLogger.TAG).map { it.msg }.filter { it.startsWith("PIOIAMM closed") }
        assertEquals(listOf("PIOIAMM closed FULLSCREEN", "PIOIAMM closed ALERT"), closed)
    }

    @Test
    fun aLinkLeavesThroughTheHyperlinkHandler() {
        val footer = banner(BANNER_FOOTER, url = url)
        val client = shadowOf(footer.webView).webViewClient
        // `onPageStarted` gives the client the page's own URL. The same URL in upper case is still
        // not overridden, so the comparison ignores case.
        client.onPageStarted(footer.webView, url, null)
        assertFalse(client.shouldOverrideUrlLoading(footer.webView, url.uppercase()))

        // A different URL is taken over and sent out as an ACTION_VIEW intent limited to this
        // app's package, and after idling the banner has been dismissed.
        assertTrue(client.shouldOverrideUrlLoading(footer.webView, "http://127.0.0.1/deal"))
        val link = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1/deal", app.packageName), listOf(link.action, link.dataString, link.`package`))
        idle()
        assertFalse(footer.isAdded)
    }

    @Test
    fun anSslErrorIsCancelledAndReported() {
        val view = MessageWebView(app)
        val errors = mutableListOf<List<Any?>>()
        // Only onReceivedError calls are kept, each as its argument list. Returning null suits
        // methods without a result.
        view.listener = fake(WebMessageListener::class.java) { name, args -> if (name == "onReceivedError") errors += args.toList(); null }
        val client = shadowOf(view).webViewClient
        var cancelled = false
        // The handler subclass records `cancel()`. The SslError carries no certificate, only the
        // primary error code and the page URL.
        client.onReceivedSslError(view, object : SslErrorHandler() { override fun cancel() { cancelled = true } },
            SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, url))
        assertTrue(cancelled)
        assertEquals(SslError.SSL_UNTRUSTED, errors.single()[0])
        // For an SSL error, the third value passed to the listener is null.
        assertNull(errors.single()[2])

        // Any call other than getUrl answers null, and a proxy returning null for a primitive
        // result throws NullPointerException, so only getUrl may be read from this request.
        val request = fake(WebResourceRequest::class.java) { name, _ -> if (name == "getUrl") Uri.parse(url) else null }
        client.onReceivedError(view, request, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "host lookup failed"
        })
        // A network error reaches the listener as error code, description and the request's URL,
        // in that order.
        assertEquals(listOf(-2, "host lookup failed", url), errors[1])
    }
}
