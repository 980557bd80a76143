/*
 * Shared base for the app's activities that ties navigation, toolbar, menu badges, analytics and
 * app-status checks together. A subclass calls initNavHost once its layout holds a
 * NavHostFragment; that call creates nbNavigator, navController and currentNavHost, which
 * openAccount, navigateToSku, openSearchResults and openMainScreen rely on. onResume reads the
 * remote app status and may send the user to the closure, upgrade or startup screen, then syncs
 * screen-reader state into analytics. Menu badges are wired in onCreateOptionsMenu and refreshed
 * through updateBagBadge and updateWishlistBadge, which do nothing until the menu is stored in
 * optionsMenu.
 */
package uk.co.ralvavio.nbrownapp.screens.base

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.account.AccountNavigation
import com.raltevo.android.vhbuildertools.analyticsservice.AnalyticsService
import com.raltevo.android.vhbuildertools.appconfig.AppConfig
import com.raltevo.android.vhbuildertools.appconfig.DrawableRes
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.appconfig.StringRes
import com.raltevo.android.vhbuildertools.bag.BagRepository
import com.raltevo.android.vhbuildertools.base.FragmentLoader
import com.raltevo.android.vhbuildertools.buildconfig.BuildFlags
import com.raltevo.android.vhbuildertools.common.AddToBagRequest
import com.raltevo.android.vhbuildertools.common.ErrorReporter
import com.raltevo.android.vhbuildertools.common.ProductDetails
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.datasource.ConfigSource
import com.raltevo.android.vhbuildertools.events.TrackingEvent
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.NavigationHelper
import com.raltevo.android.vhbuildertools.lambdas2.NavigatedListener
import com.raltevo.android.vhbuildertools.lambdas2.NavigationUtils
import com.raltevo.android.vhbuildertools.lambdas2.NbNavigator
import com.raltevo.android.vhbuildertools.logging.TimberLogger
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.preferences.SharedPreferencesHelper
import com.raltevo.android.vhbuildertools.remoteconfig.ConfigRepository
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import uk.co.ralvavio.nbrownapp.helpers.analytics.AnalyticsTracker
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.appClosure.AppClosureActivity
import uk.co.ralvavio.nbrownapp.screens.appUpgrade.AppUpgradeActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

abstract class BaseActivity : Hilt_BaseActivity(), AccountNavigation {

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Navigates back to the NbStartupActivity if not correctly configured
         * @param fragment the activity from which this method is invoked.
         * @return true if it's restarting, false otherwise
         */
        fun restartIfNotConfigured(fragment: BaseActivityForFragment): Boolean {
            // Both values must be loaded; if either is null and the caller isn't the test package,
            // the task is cleared and startup runs again, so the caller should stop its own setup
            // when this returns true.
            val config = ConfigRepository.getInstance(ConfigRepository.appContext).configReady.value
            val configFF = FeatureFlags.getInstance().flags.value
            val isTest =
                fragment.callingPackage == "com.example.app.platform.test"

            if (!isTest && (config == null || configFF == null)) {
                fragment.finishAffinity()
                fragment.startActivity(Intent(fragment, NbStartupActivity::class.java))
                return true
            }
            return false
        }

        fun trackBackArrowClick() {
            val trackingEvent = TrackingEvent(
                event = "top_nav_click",
                top_nav_click = "back_arrow_click"
            )
            AnalyticsTracker.instance.logEvent(trackingEvent)
        }
    }

    /**
     * Set by initNavHost; reading any of these four lateinit fields before it succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var nbNavigator: NbNavigator
    lateinit var currentNavHost: NavHostFragment
    lateinit var fragmentLoader: FragmentLoader

    /**
     * Filled by Hilt injection, so these fields are usable only once super.onCreate has returned.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    @Inject
    lateinit var configSource: ConfigSource

    lateinit var analyticsService: AnalyticsService

    /**
     * Kept from onCreateOptionsMenu and null until the menu exists; while it is null the badge
     * updates do nothing.
     */
    var optionsMenu: Menu? = null

    var toolbarCoroutine: NavigatedListener? = null

    /**
     * Intent extra that forwardToStartup sets to mark that this intent has already been sent
     * through the startup screen.
     */
    val configCheckedKey = "has_checked_config"

    /**
     * Class names checked in startActivity; the null entry matches an intent that is null or has
     * no component class.
     */
    val exemptActivityNames = listOf(
        AppClosureActivity::class.java.name,
        AppUpgradeActivity::class.java.name,
        null
    )

    open fun initAppTracking() {
        NavigationUtils.addNavigationListener(this, null) { }
    }

    fun initNavHost(navHostId: Int, addGraph: (navHost: NavHostFragment) -> Unit) {
        try {
            // Only the first successful call builds the navigator and attaches the graph; any
            // later call does nothing.
            if (!::currentNavHost.isInitialized) {
                nbNavigator = NbNavigator(
                    this,
                    remoteConfigService
                )
                // Throws if the id doesn't resolve to a NavHostFragment, and the catch below
                // handles that.
                currentNavHost = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
                addGraph.invoke(currentNavHost)

                navController = currentNavHost.navController

                initAppTracking()
            }
        } catch (e: Exception) {
            // Builds one entry per graph destination, with the node id as key and its route as
            // value, and reports that map as text with the exception.
            val lastBackStack: HashMap<String, String> = HashMap<String, String>().apply {
                // Empty when the cast above failed before the nav host was assigned.
                if (!::currentNavHost.isInitialized) return@apply
                val nodes = currentNavHost.navController.graph.nodes
                val size = nodes.size()
                repeat(size) {
                    val key = nodes.keyAt(it)
                    val value = nodes.valueAt(it)
                    put(key.toString(), value.route.toString())
                }
            }
            ErrorReporter.saveException(lastBackStack.toString(), "Error", Throwable(e))
            // After reporting, the task is cleared and the app restarts from the startup screen
            // instead of staying on a screen that has no navigation.
            finishAffinity()
            startActivity(Intent(this, NbStartupActivity::class.java))
        }
    }

    fun openMainScreen() {
        // Reads the navigator's activity, so initNavHost must have run first; an existing
        // MainActivity switches to its shop tab instead of starting a new copy.
        val activity = nbNavigator.activity
        if (activity is MainActivity) {
            activity.selectShopTab(true)
        } else {
            activity.startActivity(MainActivity.newIntent(activity))
        }
    }

    fun forwardToStartup(drop: Boolean) {
        // Forwards when the intent hasn't been marked yet, and always when drop is true.
        val processed = intent.getBooleanExtra(configCheckedKey, false)
        if (!processed || drop) {
            // The flag is set before wrapping, so the intent carried inside forwardIntent is
            // already marked and a later call with drop false does nothing.
            intent.putExtra(configCheckedKey, true)
            val forwardIntent = Intent(this, NbStartupActivity::class.java)
            forwardIntent.putExtra("forwarding_intent", intent)
            finish()
            startActivity(forwardIntent)
        }
    }

    fun setScreenReaderEnabled(screenReaderEnabled: Boolean) {
        // Records the state in the tracker's static flag, which onResume compares against, in
        // shared preferences, as a Firebase user property and, when the tracker holds a Firebase
        // instance, in the default parameters sent with later events.
        AnalyticsTracker.isScreenReaderEnabled = screenReaderEnabled

        SharedPreferencesHelper.saveBoolean(
            this,
            "FB_ANALYTICS_SHARED_PREFERENCES_FILENAME",
            "CHECKED_SCREEN_READER_ON",
            screenReaderEnabled
        )

        val bundle = Bundle()
        bundle.putString("voice_over", screenReaderEnabled.toString())
        FirebaseAnalytics.getInstance(this).setUserProperty("screen_reader", screenReaderEnabled.toString())
        AnalyticsTracker.instance.firebaseAnalytics?.setDefaultEventParameters(bundle)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Debug builds share one fixed id; other builds use the app name without spaces, e.g. "My
        // Shop" becomes "MyShop".
        MPulseAnalyticsHelper.setAppId(
            if (BuildFlags.isDebug) {
                "brand_debug"
            } else {
                getString(StringRes.app_name).replace(" ", "")
            }
        )

        AppsFlyerLib.getInstance().sendPushNotificationData(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        optionsMenu = menu
        // A menu item with its own action view doesn't pass clicks to onOptionsItemSelected by
        // itself, so each icon forwards its click there directly.
        menu?.findItem(IdRes.btn_account_icon)?.let { item ->
            item.actionView?.findViewById<View>(IdRes.accountActionIcon)?.setOnClickListener {
                onOptionsItemSelected(item)
            }
        }
        menu?.findItem(IdRes.btn_wishlist_icon)?.let { item ->
            item.actionView?.findViewById<View>(IdRes.plp_wishlist_button)?.setOnClickListener {
                onOptionsItemSelected(item)
            }
            // Shows the current count at once, and a count not yet loaded (null) counts as 0,
            // which hides the badge.
            updateWishlistBadge(WishlistRepository.instance.wishlistCount.value ?: 0)
        }
        menu?.findItem(IdRes.bag_icon_fragment)?.let { item ->
            item.actionView?.findViewById<View>(IdRes.bagIV)?.setOnClickListener {
                onOptionsItemSelected(item)
            }
            updateBagBadge(BagRepository.getInstance().bagCount.value ?: 0)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        Glide.get(this).clearMemory()
    }

    override fun openAccount() {
        nbNavigator.navigateTo(AppRoute.ACCOUNT)
    }

    fun navigateToSku(sku5: Sku5) {
        nbNavigator.openPdp(sku5.value)
    }

    fun openSearchResults(title: String, searchRelativeUrl: String) {
        nbNavigator.navigateToPlpWithCustomUrl(
            PlpNavArgs(
                searchQuery = CatalogueSearchQuery(url = searchRelativeUrl),
                title = title
            )
        )
    }

    fun updateBagBadge(itemsInBag: Int) {
        optionsMenu?.findItem(IdRes.bag_icon_fragment)
            ?.actionView?.findViewById<AppCompatTextView>(IdRes.itemsInBagTV)?.apply {
                // For example, 3 shows "3" and 12 shows "9+"; 0 or a negative count hides the
                // badge.
                if (itemsInBag > 0) {
                    text = itemsInBag.takeIf { it < 10 }?.toString() ?: "9+"
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
    }

    fun updateWishlistBadge(itemsInWishlist: Int) {
        optionsMenu?.findItem(IdRes.btn_wishlist_icon)
            ?.actionView?.findViewById<AppCompatTextView>(IdRes.itemsInWishListTV)?.apply {
                // Same rule as the bag badge: 1 to 9 appear as they are, 10 or more as "9+", and
                // anything below 1 hides the badge.
                if (itemsInWishlist > 0) {
                    text = itemsInWishlist.takeIf { it < 10 }?.toString() ?: "9+"
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
    }

    suspend fun addItemToBag(sku: Sku7, variantId: String, price: Float, size: String) {
        // Suspends the caller until addToBag calls its callback, with a quantity of 1; if that
        // callback is never called, the coroutine stays suspended.
        return suspendCoroutine { continuation ->
            BagRepository.getInstance().addToBag(
                AddToBagRequest(
                    sku.value,
                    1,
                    variantId,
                    price,
                    details = ProductDetails(sku.baseSku().value, size)
                ), { continuation.resume(Unit) }, this
            )
        }
    }

    fun clearNavigationIcon() {
        findViewById<Toolbar>(IdRes.toolbar)?.apply {
            setNavigationIcon(null)
        }
    }

    fun configureToolbarNavigation() {
        // Safe calls leave screens without a toolbar unchanged; the back arrow logs its click
        // before onBackPressed runs.
        val toolbar = findViewById<Toolbar>(IdRes.toolbar)
        toolbar?.setNavigationIcon(DrawableRes.ic_action_back)
        toolbar?.setNavigationContentDescription(getString(StringRes.back_accessible))
        toolbar?.setNavigationOnClickListener {
            trackBackArrowClick()
            onBackPressed()
        }
    }

    final override fun startPostponedEnterTransition() {
        // A NullPointerException from the framework call is logged instead of crashing the screen,
        // and final stops subclasses from removing this catch.
        try {
            super.startPostponedEnterTransition()
        } catch (npe: NullPointerException) {
            TimberLogger.logException(npe)
        }
    }

    final override fun startActivity(intent: Intent?) {
        // Whether or not the target's class name is in exemptActivityNames, the intent goes to
        // super.startActivity exactly once, and final stops subclasses from changing that.
        exemptActivityNames.forEach {
            //check if destination activity is excluded
            if (it == intent?.component?.className) {
                //will launch activity then. Done!
                super.startActivity(intent)
                return
            }
        }

        super.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Skipped when no app status is available.
        FeatureFlags.getInstance().appStatus()?.apply {
            // The closure and upgrade screens skip the check so they don't relaunch themselves on
            // every resume.
            if (this@BaseActivity is AppClosureActivity || this@BaseActivity is AppUpgradeActivity) {
                return
            }
            // 72844 is this app's build number
            when {
                appClosed -> startActivity(Intent(this@BaseActivity, AppClosureActivity::class.java))
                72844 > minBuild && !bannedBuilds.contains(72844) -> if (this@BaseActivity !is NbStartupActivity && !appConfig.isAppInitialized()) forwardToStartup(false)
                else -> startActivity(Intent(this@BaseActivity, AppUpgradeActivity::class.java))
            }
        }

        val myAccessibilityManager: AccessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager

        // Counts as on only when accessibility is enabled and at least one service gives spoken
        // feedback.
        val isScreenReaderOn = myAccessibilityManager.isEnabled && myAccessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()

        // isScreenReaderEnabled can be null, true or false; a null value is always updated, while
        // a stored value that already matches skips setScreenReaderEnabled, so storage and
        // Firebase calls run only on a change.
        if (AnalyticsTracker.isScreenReaderEnabled != true && isScreenReaderOn) { //First condition checks if already TRUE (dont overwrite if it's already TRUE)
            setScreenReaderEnabled(true)
        } else if (AnalyticsTracker.isScreenReaderEnabled != false && !isScreenReaderOn) { //First condition checks if already FALSE (dont overwrite if it's already FALSE)
            setScreenReaderEnabled(false)
        }
    }

    /**
     * Root content view of the window, looked up again on every read.
     */
    val contentView: View
        get() {
            return findViewById<View>(android.R.id.content)
        }
}
