/*
 * Loads HomeFragment against a ShopServer serving a given Catalogue and checks the carousels built
 * from it. A separate test opens the main screen and follows a tap on an image carousel item to
 * the product page. home adds the fragment to a bare activity and polls until binding.isLoading is
 * false, failing if it never is. The server is closed when home returns, so each test only checks
 * what loaded while the server was running.
 */
package com.raltevo.android.vhbuildertools.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.Catalogue
import shopserver.ShopServer
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.R

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * use is inline and closes the server on every exit, including the early return from inside
     * repeat.
     */
    private fun home(catalogue: Catalogue): HomeFragment = ShopServer(catalogue).startFor(RuntimeEnvironment.getApplication()).use {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The server answers on its own threads: wait in real time, then let the main looper run.
        repeat(1500) {
            // The comparison with false keeps a null loading flag waiting.
            if (home.binding.isLoading == false) return home
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        error("home did not load")
    }

    @Test
    fun carouselsShowTheServersProductsWithViewAll() {
        val catalogue = Catalogue.load()
        val home = home(catalogue)
        assertEquals(catalogue.products.map { it.name }, home.binding.viewData.newIn.map { it.name })
        assertEquals(catalogue.products.size, home.binding.productCarousel.binding.recyclerView.adapter!!.itemCount)
        val inspired = home.binding.beInspiredCarousel.findViewById<RecyclerView>(R.id.recycler_products).adapter!!
        // The be-inspired list holds only products priced under 30.
        assertEquals(catalogue.products.count { it.price < 30 }, inspired.itemCount)
        assertTrue(home.binding.productCarousel.binding.actionButton.isShown)
        // The layout's title stays unless a caller gives its own, with a position.
        assertEquals(home.getString(R.string.home_new_in), home.binding.productCarousel.binding.titleView.text.toString())
        // Passing an empty list with a position and both titles replaces the layout's title and
        // subtitle and stores the position.
        home.binding.productCarousel.setProducts(emptyList(), 2, "Picked for you", "This week")
        assertEquals("Picked for you" to "This week", home.binding.productCarousel.binding.titleView.text.toString() to home.binding.productCarousel.binding.subtitleView.text.toString())
        assertEquals(2, home.binding.productCarousel.position)
    }

    // On the main screen, a tapped image of the image carousel opens its product.
    @Test
    fun aTappedCarouselImageOpensItsProduct() {
        val catalogue = Catalogue.load()
        ShopServer(catalogue).startFor(RuntimeEnvironment.getApplication()).use {
            val defaults = MainApplication.getInstance().remoteConfigDefaults
            // Remote config defaults must finish loading before the main activity is built.
            while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            controller.get().appConfig.setAppInitialized()
            val activity = controller.start().resume().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The home screen is the nav host's primary navigation fragment.
            val home = activity.currentNavHost.childFragmentManager.primaryNavigationFragment as HomeFragment
            val images = home.requireView().findViewById<RecyclerView>(R.id.recycler_images)
            var waited = 0
            // Waits up to 1500 rounds for the image list to lay out a first item; if none appears,
            // getChildAt returns null and the click fails.
            while (images.childCount == 0 && waited++ < 1500) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            images.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The product screen is a route whose id comes in as an argument.
            assertEquals("pdp/{args}", activity.navController.currentDestination?.route)
            val shown = activity.currentNavHost.childFragmentManager.primaryNavigationFragment as ScreenFragment
            // The first image belongs to the first catalogue product that has an image.
            assertEquals(catalogue.products.first { it.image != null }.id, shown.argument)
        }
    }

    // The app's services keep the first address they are given, so this needs an app of its own.
    @Test
    fun viewAllIsHiddenUpToSixProducts() {
        // Six products make newInTotal 6, which keeps the view-all button hidden, whereas the full
        // catalogue shows it.
        val six = home(Catalogue(Catalogue.load().products.take(6)))
        assertEquals(6, six.binding.viewData.newInTotal)
        assertFalse(six.binding.productCarousel.binding.actionButton.isShown)
    }
}
