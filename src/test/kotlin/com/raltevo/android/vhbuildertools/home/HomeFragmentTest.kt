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
import uk.co.ralvavio.nbrownapp.R

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun home(catalogue: Catalogue): HomeFragment = ShopServer(catalogue).startFor(RuntimeEnvironment.getApplication()).use {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // The server answers on its own threads: wait in real time, then let the main looper run.
        repeat(1500) {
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
        assertEquals(catalogue.products.count { it.price < 30 }, inspired.itemCount)
        assertTrue(home.binding.productCarousel.binding.actionButton.isShown)
    }

    // The app's services keep the first address they are given, so this needs an app of its own.
    @Test
    fun viewAllIsHiddenUpToSixProducts() {
        val six = home(Catalogue(Catalogue.load().products.take(6)))
        assertEquals(6, six.binding.viewData.newInTotal)
        assertFalse(six.binding.productCarousel.binding.actionButton.isShown)
    }
}
