/*
 * Drives the wishlist against a local ShopServer through the app's dependency graph. One test
 * covers the fragment and the badge, one covers WishlistEventCollector, and two cover the HTTP
 * layer's headers and token renewal. Helpers fetch the wishlist view model, flatten a semantics
 * subtree into its texts, and poll with waitFor. waitFor alternates real sleeps with main-looper
 * idling because network work runs off the main thread. Each test starts the server for the
 * application and closes it through use, and request order is read back from the server's recorded
 * requests.
 */
package com.raltevo.android.vhbuildertools.wishlist

import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import com.raltevo.android.vhbuildertools.brand.BuildInfo
import com.raltevo.android.vhbuildertools.headers.HeaderInterceptor
import com.raltevo.android.vhbuildertools.useragent.DefaultUserAgentProvider
import com.raltevo.android.vhbuildertools.e00.e
import com.raltevo.android.vhbuildertools.e00.f
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistEventCollector
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The collector test refreshes through a second call but reads the first result, so it expects
     * both calls to see the same wishlist state.
     */
    private fun viewModel() = MainApplication.component().wishlistProvider().get() as WishlistViewModel

    /**
     * Recursive: a node's own text values come first, then those of every descendant in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Up to 1500 rounds of 10 ms real sleep plus 20 ms of looper time, roughly 15 s of real time,
     * before failing with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        error("timed out")
    }

    @Test
    fun anAddElsewhereShowsInTheWishlistAndItsBadge() = ShopServer().startFor(app).use {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Called after create() but before start, resume and visible, so the activity sees the app
        // as initialized when it starts.
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        val wishlist = WishlistComposeFragment()
        // commitNow attaches the fragment synchronously, so its view and viewModel exist before
        // the wait.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wishlist).commitNow()
        // Waiting for a non-null state makes sure the wishlist has loaded before the add, so the
        // later text comes from an update.
        waitFor { wishlist.viewModel.uiState.value != null }

        // The add goes through the view model rather than the fragment, as another screen would,
        // and both the fragment and the badge must pick it up.
        runBlocking { viewModel().refreshWishlist("100003", null) }
        // The ComposeView's first child is the Compose root that owns the semantics tree.
        val root = ((wishlist.view as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner
        waitFor { "Wide Leg Jeans" in texts(root.unmergedRootSemanticsNode) }
        assertEquals("1", activity.findViewById<AppCompatTextView>(IdRes.itemsInWishListTV).text.toString())
    }

    @Test
    fun collectorReloadsTheKnownWishlistOrForgetsIt() = ShopServer().startFor(app).use { server ->
        val viewModel = viewModel()
        val collector = WishlistEventCollector(viewModel)
        runBlocking {
            collector.emit(e)
            // The state now holds a wishlist id, which is used to build the expected items path.
            val id = viewModel.uiState.value!!.wishlistId
            viewModel().refreshWishlist("100001", null)
            collector.emit(e)
            assertEquals(listOf("100001"), viewModel.uiState.value!!.items.map { it.sku })
            // Takes every recorded request in order and keeps the /wishlist paths: the wishlist
            // fetch, the add to items, then the items of the known wishlist by id.
            val paths = List(server.requestCount) { server.takeRequest().url.encodedPath }
            assertEquals(listOf("/wishlist", "/wishlist/items", "/wishlist/$id/items"), paths.filter { it.startsWith("/wishlist") })
            collector.emit(f)
            assertNull(viewModel.uiState.value)
        }
    }

    @Test
    fun callsCarryTheAnonymousTokenAndARefusedOneIsRenewedOnce() = ShopServer().let { shop ->
        shop.startFor(app).use { server ->
            AppAuthHelper.getInstance(app).clear()
            val api = MainApplication.component().wishlistApi.get() as WishlistApi
            runBlocking { api.getWishlist() }
            runBlocking { api.getWishlist() }
            // The server forgets the token: the next call is refused, and made again with a new one.
            shop.state.anonymousTokens.clear()
            runBlocking { api.getWishlist() }
            // Keeps only token and wishlist calls. The expected order is one token fetch, three
            // wishlist calls (two accepted and one refused), a renewal, then the retry.
            val requests = List(server.requestCount) { server.takeRequest() }.filter { it.url.encodedPath in listOf("/token/anonymous", "/wishlist") }
            assertEquals(listOf("/token/anonymous", "/wishlist", "/wishlist", "/wishlist", "/token/anonymous", "/wishlist"), requests.map { it.url.encodedPath })
            val tokens = requests.filter { it.url.encodedPath == "/wishlist" }.map { it.headers["Authorization"] }
            // The first three wishlist calls, including the refused one, carry the original token.
            assertEquals(List(3) { tokens[0] }, tokens.take(3))
            // The retry carries the one token the server now knows, with a Bearer prefix.
            assertEquals("Bearer " + shop.state.anonymousTokens.single(), tokens[3])
        }
    }

    @Test
    fun requestsNameTheAppsUserAgentBrandAndVersionAndCarryAnAppCheckToken() = ShopServer().startFor(app).use { server ->
        runBlocking { (MainApplication.component().wishlistApi.get() as WishlistApi).getWishlist() }
        // last picks the wishlist call itself, after any token fetch made before it.
        val request = List(server.requestCount) { server.takeRequest() }.last { it.url.encodedPath == "/wishlist" }
        assertEquals(DefaultUserAgentProvider().getUserAgent(), request.headers["User-Agent"])
        assertEquals("SIMPLYBE", request.headers[HeaderInterceptor.BRAND_HEADER])
        assertEquals((MainApplication.component().configVersion.get() as BuildInfo).versionName, request.headers[HeaderInterceptor.VERSION_HEADER])
        // Only the presence of a non-empty App Check header is checked, not its value.
        assertTrue(request.headers["X-Firebase-AppCheck"]!!.isNotEmpty())
    }
}
