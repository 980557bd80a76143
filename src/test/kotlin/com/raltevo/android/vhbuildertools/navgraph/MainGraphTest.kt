package com.raltevo.android.vhbuildertools.navgraph

import android.os.Looper
import android.view.View
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5

@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    private fun main(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun shown(activity: MainActivity): ScreenFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.currentNavHost.childFragmentManager.primaryNavigationFragment as ScreenFragment
    }

    @Before
    fun defaults() {
        val defaults = MainApplication.getInstance().remoteConfigDefaults
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mainGraphHoldsItsDestinationsAndStartsAtHome() {
        val activity = main()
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
        assertEquals("12345", shown(activity).argument)
        assertEquals("pdp/{args}", activity.navController.currentDestination?.route)
    }

    @Test
    fun aPageHeadsTheToolbarAndItsUpArrowGoesBack() {
        val activity = main()
        activity.findViewById<View>(IdRes.bagIV).performClick()
        shown(activity)
        val bar = activity.supportActionBar!!
        assertEquals(activity.getString(R.string.bag), bar.title)
        assertTrue(bar.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        activity.onSupportNavigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("home/{args}", activity.navController.currentDestination?.route)
        assertEquals(activity.getString(R.string.app_name), bar.title)
    }
}
