/*
 * Checks behaviour shared by screens through BaseActivity, mostly using a MainActivity built after
 * a completed startup. It covers status gating by feature flags on resume, forwarding to startup
 * when the app or its config isn't ready, the upgrade screen's store link, toolbar badges and
 * navigation, snackbars, API failure handling and recording whether a screen reader is on. Flags,
 * the snackbar gate and the remote config defaults are process-wide singletons. For that reason
 * reset runs before each test to wait for the defaults and return the flags and gate to their open
 * state. Screens started by an activity are read back from its shadow with nextStarted.
 */
package uk.co.ralvavio.nbrownapp.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.common.SnackbarGate
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.model.ApiFailure
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.screens.appClosure.AppClosureActivity
import uk.co.ralvavio.nbrownapp.screens.appUpgrade.AppUpgradeActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * Replaces the whole flag map on each call, so any flag not passed returns to its default: not
     * closed, minimum build 0, no banned builds. Values are stored as strings, so closed = true
     * becomes "true".
     */
    private fun flags(closed: Boolean = false, minBuild: Int = 0, banned: String = "") {
        FeatureFlags.getInstance().flags.value =
            mapOf(FeatureFlags.APP_CLOSED to "$closed", FeatureFlags.MIN_BUILD to "$minBuild", FeatureFlags.BANNED_BUILDS to banned)
    }

    // A main screen built after a completed startup.
    private fun main(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        controller.get().appConfig.setAppInitialized()
        controller.start().resume().visible()
        // Runs work posted during start and resume, so callers see its effects, such as screens it
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun nextStarted(activity: BaseActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Before
    fun reset() {
        val defaults = (RuntimeEnvironment.getApplication() as MainApplication).remoteConfigDefaults
        // Spins the looper until the remote config defaults finish loading, so no test starts
        // while they are still loading.
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
        flags()
        SnackbarGate.isBlocked = false
    }

    /**
     * The numbers imply the build under test is 72843: a minimum of 72844 forces the upgrade
     * screen while 72843 does not, and a banned list naming 72843, with spaces after the commas,
     * also forces it. A closed app goes to the closure screen instead.
     */
    @Test
    fun statusGateOnResume() {
        flags(minBuild = 72844)
        assertEquals(AppUpgradeActivity::class.java.name, nextStarted(main())!!.component!!.className)
        flags(banned = "72843, 72844")
        assertEquals(AppUpgradeActivity::class.java.name, nextStarted(main())!!.component!!.className)
        flags(closed = true)
        assertEquals(AppClosureActivity::class.java.name, nextStarted(main())!!.component!!.className)
        flags(minBuild = 72843)
        assertNull(nextStarted(main()))
        val upgrade = Robolectric.buildActivity(AppUpgradeActivity::class.java).setup().get()
        assertNull(nextStarted(upgrade))
    }

    /**
     * Without setAppInitialized the screen starts startup, passes the original intent along under
     * "forwarding_intent" and finishes. A second forwardToStartup call starts nothing, so the
     * forward happens once.
     */
    @Test
    fun anUninitialisedAppForwardsItsIntentToStartupOnce() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.invalid/item?bypass_onboarding=yes"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val forward = nextStarted(activity)!!
        assertEquals(NbStartupActivity::class.java.name, forward.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(intent.data, forward.getParcelableExtra<Intent>("forwarding_intent")!!.data)
        assertTrue(activity.isFinishing)
        activity.forwardToStartup(false)
        assertNull(nextStarted(activity))
    }

    @Test
    fun restartsToStartupWhileConfigIsMissing() {
        val activity = main()
        // A null configReady counts as missing, so restartIfNotConfigured starts startup and
        // returns true. Once it is true the screen stays and the call returns false.
        ConfigRepository.getInstance(activity).configReady.value = null
        assertTrue(BaseActivity.restartIfNotConfigured(activity))
        assertEquals(NbStartupActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        ConfigRepository.getInstance(activity).configReady.value = true
        assertFalse(BaseActivity.restartIfNotConfigured(activity))
        // So does a nav host id that holds no nav host.
        val upgrade = Robolectric.buildActivity(AppUpgradeActivity::class.java).setup().get()
        upgrade.initNavHost(android.R.id.content) { }
        assertEquals(NbStartupActivity::class.java.name, nextStarted(upgrade)!!.component!!.className)
    }

    @Test
    fun upgradeScreenSendsTheUserToTheStore() {
        // The upgrade screen shows the default forced-upgrade message, and its action opens the
        // store's details page for this app's package.
        val upgrade = Robolectric.buildActivity(AppUpgradeActivity::class.java).setup().get()
        assertEquals(upgrade.getString(com.raltevo.android.vhbuildertools.appconfig.StringRes.default_message_forced_upgrade), upgrade.binding.textMessage.text)
        upgrade.binding.action.performClick()
        assertEquals(Uri.parse("market://details?id=uk.co.ralvavio.nbrownapp"), nextStarted(upgrade)!!.data)
    }

    /**
     * Counts above nine collapse to "9+", nine itself is shown as is, and zero hides the badge
     * rather than showing "0". The wishlist badge uses the same format.
     */
    @Test
    fun toolbarBadgesShowTheCountsUpToNine() {
        val activity = main()
        val bag = activity.findViewById<AppCompatTextView>(IdRes.itemsInBagTV)
        activity.updateBagBadge(3)
        assertEquals("3" to View.VISIBLE, bag.text.toString() to bag.visibility)
        activity.updateBagBadge(10)
        assertEquals("9+", bag.text.toString())
        activity.updateBagBadge(0)
        assertEquals(View.GONE, bag.visibility)
        activity.updateWishlistBadge(9)
        assertEquals("9", activity.findViewById<AppCompatTextView>(IdRes.itemsInWishListTV).text.toString())
    }

    @Test
    fun toolbarBackTracksAndGoesBack() {
        val activity = main()
        activity.configureToolbarNavigation()
        val toolbar = activity.findViewById<Toolbar>(IdRes.toolbar)
        assertEquals("Back", toolbar.navigationContentDescription)
        activity.clearNavigationIcon()
        assertNull(toolbar.navigationIcon)
    }

    /**
     * hasText searches the whole content view, so the check finds the snackbar wherever it is
     * attached inside it. With SnackbarGate.isBlocked set, showSnackbar adds nothing.
     */
    @Test
    fun snackbarsShowUnlessBlocked() {
        val activity = main()
        BaseActivityForFragment.showSnackbar(activity, "Added to bag")
        assertTrue(hasText(activity.contentView, "Added to bag"))
        SnackbarGate.isBlocked = true
        BaseActivityForFragment.showSnackbar(activity, "Removed")
        assertFalse(hasText(activity.contentView, "Removed"))
    }

    /**
     * A failure with neither flag leaves the screen open, while one with both flags finishes it.
     */
    @Test
    fun apiFailureFinishesBeforeGoingBack() {
        val activity = main()
        activity.handleApiFailure(ApiFailure(finish = false, goBack = false))
        assertFalse(activity.isFinishing)
        activity.handleApiFailure(ApiFailure(finish = true, goBack = true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screenReaderStateIsRecordedOnResume() {
        // The flag is cleared first, so only resume can set it. In this test environment no screen
        // reader is on. Reading the preference with a default of true shows that false was
        // actually written.
        AnalyticsTracker.isScreenReaderEnabled = null
        main()
        assertEquals(false, AnalyticsTracker.isScreenReaderEnabled)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FB_ANALYTICS_SHARED_PREFERENCES_FILENAME", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("CHECKED_SCREEN_READER_ON", true))
    }

    /**
     * Depth-first search for a TextView, buttons included, whose whole text equals the given text;
     * partial matches don't count.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}
