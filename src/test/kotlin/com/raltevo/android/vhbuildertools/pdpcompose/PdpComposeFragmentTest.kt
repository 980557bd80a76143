/*
 * Robolectric tests that drive the product details Compose screen through its semantics tree
 * rather than through views. `root` finds the Compose root under a window, `texts` lists every
 * text in it, `await` polls until a text starts with a prefix, and `click` invokes the OnClick
 * action of a matching node and then idles. Each test runs with a ShopServer for the app, hosts
 * PdpComposeFragment directly or opens it through MainActivity with a route, and checks what is
 * shown against the catalogue. The flows cover colour and size choice, review filtering and
 * sorting, the size guide, adding to the bag and the details sheet.
 */
package com.raltevo.android.vhbuildertools.pdpcompose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.navigation.Screen
import java.time.Duration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.Catalogue
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class PdpComposeFragmentTest {

    /**
     * Depth-first, returning the first Compose root under `view`. Sheets and dialogs have their
     * own windows, so callers pass the decor view of the window they mean.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * `true` asks for the merged tree, so a clickable node carries its children's texts and can be
     * matched by them.
     */
    private fun texts(window: View) = root(window)!!.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * The real sleep lets work on other threads, such as server answers, move on, and idleFor
     * advances the main looper's clock by 50 ms.
     */
    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun await(window: View, text: String) {
        // Up to 500 rounds of at least 20 ms each, matching by prefix. On failure the error lists
        // everything that was shown.
        repeat(500) { if (texts(window).any { it.startsWith(text) }) return; idle() }
        error("no $text in ${texts(window)}")
    }

    private fun click(window: View, text: String) {
        await(window, text)
        // The last clickable node with this text, or else starting with it.
        val clickable = root(window)!!.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
        // An exact text match wins, and among the matches the last one is chosen. Otherwise the
        // last node whose text starts with `text` is used, and `last` throws if there is none.
        val texts = { n: androidx.compose.ui.semantics.SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        (clickable.lastOrNull { text in texts(it) } ?: clickable.last { n -> texts(n).any { it.startsWith(text) } })
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Twenty idles, about 400 ms of real sleep and 1 s of looper time, let the click's
        // recomposition and any request settle before the next step.
        repeat(20) { idle() }
    }

    // The reviews' titles shown, in order, among the product's.
    private fun titles(window: View, all: List<String>) = texts(window).mapNotNull { t -> all.firstOrNull { t.endsWith(" $it") } }

    @Test
    fun thePageShowsTheProductTakesBackColourAndSizeAndFiltersAndSortsItsReviews() {
        val app = RuntimeEnvironment.getApplication()
        val catalogue = Catalogue.load()
        // A product with at least two different ratings, so filtering by the lowest rating
        // actually hides some reviews.
        val product = catalogue.products.first { it.reviews.map { r -> r.rating }.distinct().size > 1 }
        ShopServer(catalogue).startFor(app).use {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = PdpComposeFragment().apply { arguments = bundleOf(Screen.PDP_COMPOSE.argumentName() to product.id) }
            // `commitNow` attaches the fragment at once, so its window can be searched right
            // after.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val window = activity.window.decorView
            await(window, product.name)

            click(window, "Colour: choose")
            click(window, product.colours.last())
            await(window, "Colour: ${product.colours.last()}")
            click(window, "Size: choose")
            click(window, product.sizes[1])
            await(window, "Size: ${product.sizes[1]}")

            val reviews = product.reviews.map { it.title }
            val lowest = product.reviews.minOf { it.rating }
            click(window, "Reviews (")
            click(window, "Read all reviews")
            // For example, with ratings 2 and 5 the lowest is 2, and tapping "2 ★" leaves only the
            // two-star titles. The second tap below clears the filter before sorting.
            click(window, "$lowest ★")
            assertEquals(product.reviews.filter { it.rating == lowest }.map { it.title }, titles(window, reviews))
            click(window, "$lowest ★")
            click(window, "Sort: ")
            click(window, "Lowest rated")
            // `sortedBy` is stable, so reviews with equal ratings are expected in catalogue order.
            assertEquals(product.reviews.sortedBy { it.rating }.map { it.title }, titles(window, reviews))
            // In the size guide sheet a guide offers Back, which returns to the guides (and hides itself).
            click(window, "Size guide")
            click(window, "Tops")
            click(window, "Back")
            await(window, "Tops")
            // After Back, neither the Back control nor the guide's "Bust" content is among the
            // texts.
            assertEquals(emptyList<String>(), texts(window).filter { it == "Back" || it == "Bust" })
        }
    }

    // A main screen after a completed startup, opened with this intent.
    private fun main(intent: android.content.Intent? = null): MainActivity {
        // With a null intent, the main screen opens on its default start.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        controller.get().appConfig.setAppInitialized()
        return controller.start().resume().visible().get()
    }

    @Test
    fun addToBagPutsTheChosenSizeInTheServersBagAndTheNextScreensBadgeCountsIt() {
        val app = RuntimeEnvironment.getApplication()
        val shop = ShopServer()
        // A product with more than one colour. No colour is picked here, so the bag is expected to
        // record the first colour with the chosen size.
        val product = shop.catalogue.products.first { it.colours.size > 1 }
        shop.startFor(app).use {
            val activity = main(MainActivity.createIntent(app, null, AppRoute.PDP_COMPOSE.toRouteWithArgument(product.id)))
            val window = activity.window.decorView
            click(window, "Size: choose")
            click(window, product.sizes[1])
            click(window, "Add to bag")
            // Keeps idling while the server's bag is empty, for at most 500 rounds, and then the
            // assertions decide.
            repeat(500) { if (shop.state.bag.isEmpty()) idle() }
            assertEquals(mapOf(product.id to 1), shop.state.bag)
            assertEquals(product.colours.first() to product.sizes[1], shop.state.bagChoices[product.id])
            assertEquals("1", activity.findViewById<TextView>(IdRes.itemsInBagTV).text.toString())
            // A second, fresh main screen shows the same count, so the badge does not depend on
            // state held only by the first screen.
            assertEquals("1", main().findViewById<TextView>(IdRes.itemsInBagTV).text.toString())
        }
    }

    // The details sheet opens on the description, rendered from its HTML; a picked heading opens its part.
    @Test
    fun theDetailsSheetRendersTheDescriptionAndOpensThePickedPart() {
        val app = RuntimeEnvironment.getApplication()
        val catalogue = Catalogue.load()
        val product = catalogue.products.first()
        // The description's HTML is parsed with Jsoup, so the expected paragraph, bold text and
        // underlined text come from the same source the screen renders.
        val html = Jsoup.parseBodyFragment(product.description!!)
        ShopServer(catalogue).startFor(app).use {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = PdpComposeFragment().apply { arguments = bundleOf(Screen.PDP_COMPOSE.argumentName() to product.id) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val window = activity.window.decorView
            click(window, "Product details")
            val first = html.select("p").first()!!.text()
            await(window, first)
            val description = root(window)!!.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.first { it.text.startsWith(first) }
            // Returns the span styles whose range covers exactly `part` of the description's text.
            val styled = { part: String -> description.spanStyles.filter { description.text.substring(it.start, it.end) == part }.map { it.item } }
            // SpanStyle equality compares every property, so the span must set the bold weight and
            // nothing else, and the same holds for the underline below.
            assertTrue(SpanStyle(fontWeight = FontWeight.Bold) in styled(html.select("b").text()))
            assertTrue(SpanStyle(textDecoration = TextDecoration.Underline) in styled(html.select("u").text()))
            click(window, "Colours")
            await(window, product.colours.joinToString())
            // Once "Colours" is picked, the description's first paragraph is no longer shown, so
            // the sheet shows one part at a time.
            assertEquals(emptyList<String>(), texts(window).filter { it.startsWith(first) })
        }
    }
}
