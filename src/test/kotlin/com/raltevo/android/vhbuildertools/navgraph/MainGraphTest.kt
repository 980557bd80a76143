/*
 * Robolectric tests of the main screen's navigation graph and of the search and shop flows built
 * on it. `main` creates MainActivity, marks the app initialised, and then starts, resumes and
 * idles it. `shown` idles and returns the nav host's primary fragment, which the tests use to wait
 * for a navigation to settle. Tests click toolbar icons or call the activity's navigation methods
 * and compare the controller's current route. The search and category tests run with a ShopServer
 * started for the app and compare product ids against the catalogue filtered the same way.
 */
package com.raltevo.android.vhbuildertools.navgraph

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.plpcompose.PlpComposeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.Catalogue
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.productSearch.RecentSearchesStorage
import uk.co.ralvavio.nbrownapp.utils.Sku5

@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    private fun main(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // Called between create and start, on the created activity's appConfig, so the later
        // lifecycle steps see the app as initialised.
        controller.get().appConfig.setAppInitialized()
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun shown(activity: MainActivity): ScreenFragment {
        shadowOf(Looper.getMainLooper()).idle()
        // A destination whose fragment is not a ScreenFragment, or a missing primary fragment,
        // fails this cast.
        return activity.currentNavHost.childFragmentManager.primaryNavigationFragment as ScreenFragment
    }

    @Before
    fun defaults() {
        val defaults = MainApplication.getInstance().remoteConfigDefaults
        // Runs before every test and spins the main looper until the remote config defaults task
        // completes. There is no bound, so a task that never completes stalls the test.
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainGraphHoldsItsDestinationsAndStartsAtHome() {
        val activity = main()
        // The graph's node count, so adding or removing a destination changes this number.
        assertEquals(23, activity.navController.graph.nodes.size())
        assertEquals("home/{args}", activity.navController.graph.startDestinationRoute)
        assertEquals("home/{args}", activity.navController.currentDestination?.route)
    }

    @Test
    fun toolbarActionsAndShortcutsReachTheirDestinations() {
        val activity = main()
        activity.findViewById<View>(IdRes.bagIV).performClick()
        shown(activity)
        assertEquals("bag/{args}", activity.navController.currentDestination?.route)
        activity.findViewById<View>(IdRes.accountActionIcon).performClick()
        shown(activity)
        assertEquals("account/{args}", activity.navController.currentDestination?.route)
        activity.navigateToSku(Sku5("12345"))
        // The SKU passed to `navigateToSku` arrives as the PDP screen's argument under the single
        // "args" route parameter.
        assertEquals("12345", shown(activity).argument)
        assertEquals("pdp/{args}", activity.navController.currentDestination?.route)
        assertTrue(activity.navController.currentDestination!!.arguments.containsKey("args"))
    }

    @Test
    fun aPageHeadsTheToolbarAndItsUpArrowGoesBack() {
        val activity = main()
        activity.findViewById<View>(IdRes.bagIV).performClick()
        shown(activity)
        val bar = activity.supportActionBar!!
        assertEquals(activity.getString(R.string.bag), bar.title)
        // The display options are a bit mask, so the home-as-up bit is tested with `and`.
        assertTrue(bar.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        activity.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home/{args}", activity.navController.currentDestination?.route)
        assertEquals(activity.getString(R.string.app_name), bar.title)
        // System Back steps back through the pages too, and closes the main screen from home.
        activity.navigateToSku(Sku5("12345"))
        shown(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home/{args}", activity.navController.currentDestination?.route)
        // The first Back pops the PDP to home and leaves the activity running. The second Back, at
        // the start destination, finishes it.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val catalogue = Catalogue.load()

    /**
     * Depth-first search for the first TextView whose whole text equals `text`, or null when none
     * matches.
     */
    private fun text(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { text(it, text) }

    // The product list the screen opened, once the stand-in's answer is in: its products' ids.
    private fun listed(activity: MainActivity): List<String> {
        val plp = shown(activity) as PlpComposeFragment
        // At most 500 rounds: the real 10 ms sleep lets work on other threads move on, and idleFor
        // advances the main looper's clock by 20 ms.
        repeat(500) {
            plp.plp.response?.let { return it.products.map { p -> p.id } }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        error("no products")
    }

    @Test
    fun aTypedTermIsSearchedAndARecentSearchSearchesAgain() = ShopServer(catalogue).startFor(app).use {
        // A saved recent search is seeded before the screen opens, so "boots" is there to tap
        // later.
        RecentSearchesStorage.save(app, listOf("boots"))
        val activity = main()
        activity.findViewById<View>(R.id.home_search_image).performClick()
        val field = (shown(activity).requireView() as ViewGroup).children.filterIsInstance<EditText>().single()
        field.setText("LEATHER")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // "LEATHER" is typed in upper case, yet the expected ids are the products whose
        // lower-cased names contain "leather", in catalogue order.
        assertEquals(catalogue.products.filter { "leather" in it.name.lowercase() }.map { it.id }, listed(activity))
        // Recent searches are stored as typed, newest first.
        assertEquals(listOf("LEATHER", "boots"), RecentSearchesStorage.load(app))
        // The list replaced the search (as a main page does): up goes home, whose search icon opens it again.
        activity.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.home_search_image).performClick()
        text(shown(activity).requireView(), "boots")!!.performClick()
        assertEquals(catalogue.products.filter { "boots" in it.name.lowercase() }.map { it.id }, listed(activity))
        // Searching "boots" again moves it to the front instead of adding a second entry.
        assertEquals(listOf("boots", "LEATHER"), RecentSearchesStorage.load(app))
    }

    @Test
    fun aShopCategoryTappedOpensItsProducts() = ShopServer(catalogue).startFor(app).use {
        val activity = main()
        activity.selectShopTab(false)
        text(shown(activity).requireView(), "Shoes")!!.performClick()
        // The tapped label is "Shoes" while the expected products are those whose category is
        // "shoes", in catalogue order.
        assertEquals(catalogue.products.filter { it.category == "shoes" }.map { it.id }, listed(activity))
    }
}
