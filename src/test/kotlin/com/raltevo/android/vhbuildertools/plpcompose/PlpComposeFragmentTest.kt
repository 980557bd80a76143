/*
 * Robolectric tests of PlpComposeFragment hosted in a FragmentActivity with a ShopServer running
 * for the app. The helpers read the Compose semantics tree: `awaitProducts` and `awaitHearts` poll
 * until the product rows or heart icons match exactly in order, and `click` waits for a node with
 * the exact text and invokes its OnClick action. A single test walks through the first page,
 * wishlist toggling, loading more, sorting in a dialog and filtering by category, and checks the
 * result against the catalogue sorted or filtered the same way.
 */
package com.raltevo.android.vhbuildertools.plpcompose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.Catalogue
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.R

@RunWith(RobolectricTestRunner::class)
class PlpComposeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val catalogue = Catalogue.load()
    /**
     * The row text for a product, formatted from the product's name and price, which the waits use
     * to tell product rows apart from other texts.
     */
    private fun line(p: Catalogue.Product) = app.getString(R.string.plp_product, p.name, p.price)

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(window: View) = root(window)!!.semanticsOwner.getAllSemanticsNodes(true)
    private fun texts(window: View) = nodes(window).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun idle() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    // Waits (for the stand-in's answer) until the list shows just these products, in this order.
    private fun awaitProducts(window: View, expected: List<Catalogue.Product>) {
        val all = catalogue.products.map(::line)
        // Only product rows are kept, in screen order, and they must equal the expected list
        // exactly, so extra, missing or reordered products keep the wait going.
        repeat(500) { if (texts(window).filter { it in all } == expected.map(::line)) return; idle() }
        error("shown: ${texts(window)}")
    }

    private fun awaitHearts(window: View, expected: List<String>) {
        // The filled and empty hearts, in row order, one per product shown.
        repeat(500) { if (texts(window).filter { it in listOf("♥", "♡") } == expected) return; idle() }
        error("shown: ${texts(window)}")
    }

    private fun click(window: View, text: String) {
        repeat(500) {
            // The first node whose text matches exactly is clicked, and the function returns after
            // one idle. A matching node without an OnClick action makes the config lookup throw.
            nodes(window).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(); return }
            idle()
        }
        error("no $text in ${texts(window)}")
    }

    @Test
    fun theListPagesSortsAndFiltersByTheServersUrls() {
        ShopServer(catalogue).startFor(app).use {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PlpComposeFragment()).commitNow()
            val window = activity.window.decorView
            val products = catalogue.products
            // The first page holds four products, in catalogue order.
            awaitProducts(window, products.take(4))
            // A wishlist tap puts the product on the app's wishlist and recomposes the list through its
            // restart lambda (ab0.t case 25); a second tap takes it off.
            click(window, "♡")
            // Only the first row's heart fills, and the wishlist holds just that product's id.
            awaitHearts(window, listOf("♥", "♡", "♡", "♡"))
            assertEquals(listOf(products[0].id), WishlistRepository.instance.skus.value)
            click(window, "♥")
            awaitHearts(window, listOf("♡", "♡", "♡", "♡"))
            assertEquals(emptyList<String>(), WishlistRepository.instance.skus.value)
            click(window, app.getString(R.string.plp_load_more))
            // Loading more appends the next four, for eight in all, and after that the load-more
            // label is no longer shown.
            awaitProducts(window, products.take(8))
            assertFalse(app.getString(R.string.plp_load_more) in texts(window))

            click(window, app.getString(R.string.plp_sort))
            // The sort options open in a dialog, so the click searches that dialog's window
            // instead of the screen's.
            click(ShadowDialog.getLatestDialog().window!!.decorView, "Price: high to low")
            val byPrice = products.sortedByDescending { it.price }
            // After sorting, the list shows the first four products by descending price again.
            awaitProducts(window, byPrice.take(4))

            click(window, app.getString(R.string.plp_filter))
            click(window, "Category")
            click(window, "tops")
            // The expected list is every "tops" product in price order, with no page limit
            // applied.
            awaitProducts(window, byPrice.filter { it.category == "tops" })
        }
    }
}
