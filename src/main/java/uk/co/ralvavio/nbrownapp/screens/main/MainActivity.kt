/*
 * Sets up the toolbar and the main navigation host, and starts three coroutines on lifecycleScope:
 * startup, state collection and lifecycle collection. Tab changes and toolbar actions all go
 * through one selectTab, which calls nbNavigator. A route can arrive in the launching intent under
 * "route", set by createIntent, and opens at creation.
 */
package uk.co.ralvavio.nbrownapp.screens.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.creditapplication.addCreditApplication
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import com.raltevo.android.vhbuildertools.mainscreen.ConnectivityState
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.mainscreen.collectLifecycle
import com.raltevo.android.vhbuildertools.mainscreen.collectState
import com.raltevo.android.vhbuildertools.mainscreen.startup
import com.raltevo.android.vhbuildertools.navgraph.NavGraphLambda
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.snackbar.CustomSnackbar
import dagger.Lazy
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.R

/**
 * The main screen: the toolbar with the account, wishlist and bag actions over the main graph's
 * host.
 */
class MainActivity : Hilt_MainActivity() {

    lateinit var mainRepository: PreferenceStore
    lateinit var lazyService: Lazy<Any?>
    lateinit var mainManager: ProductRepository

    val connectivityState = ConnectivityState()
    /**
     * Comes from viewModels(), so it is tied to this activity and kept across configuration
     * changes.
     */
    val factory: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(IdRes.toolbar))
        // The credit-application destinations are added to the same graph builder, after
        // NavGraphLambda's.
        initNavHost(IdRes.nav_host_fragment) { NavGraphLambda(4).invoke(it); it.addCreditApplication() }
        // A page with no header of its own shows the app's name, with no up arrow.
        navController.addOnDestinationChangedListener { _, _, _ -> updateHeader(getString(R.string.app_name), false); supportActionBar?.setDisplayHomeAsUpEnabled(false) }
        // Each collector runs in its own coroutine, so none waits on another, and all are
        // cancelled when the activity is destroyed.
        lifecycleScope.launch { startup(this) }
        lifecycleScope.launch { collectState(this) }
        lifecycleScope.launch { collectLifecycle(this) }
        // A route from the intent opens with the back stack kept; with no route, the graph's start
        // page stays.
        intent.getStringExtra(EXTRA_ROUTE)?.let { selectTab(it, false) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // The menu's items come from main_menu, and taps on them land in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    fun showErrorSnackbar(message: String, action: () -> Unit) {
        // The retry label and the action go to CustomSnackbar, which is attached to the activity's
        // content view.
        CustomSnackbar(contentView, message, -1, getString(R.string.retry), action).show()
    }

    // A page's header in the toolbar: its title, with the app's logo beside it or not.
    fun updateHeader(title: String, showLogo: Boolean) {
        supportActionBar?.title = title
        supportActionBar?.setDisplayUseLogoEnabled(showLogo)
    }

    // The up arrow a page's header shows goes back one page.
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    fun selectShopTab(resetStack: Boolean) = selectTab(AppRoute.SHOP_COMPOSE.toRoute(), resetStack)

    fun selectBagTab(resetStack: Boolean) = selectTab(AppRoute.BAG.toRoute(), resetStack)

    fun selectHomeTab(arguments: Bundle?, resetStack: Boolean) = selectTab(AppRoute.HOME.toRoute(), resetStack)

    /**
     * Every tab switch ends here, and resetStack reaches navigateWithPopUp unchanged.
     */
    private fun selectTab(route: String, resetStack: Boolean) {
        nbNavigator.navigateWithPopUp(route, resetStack)
    }

    // The toolbar's actions: the account, the wishlist and the bag.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            IdRes.btn_account_icon -> openAccount()
            IdRes.btn_wishlist_icon -> selectTab(AppRoute.WISHLIST_COMPOSE.toRoute(), false)
            IdRes.bag_icon_fragment -> selectBagTab(false)
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the three handled ids, which marks the item as consumed.
        return true
    }

    companion object {
        private const val EXTRA_ROUTE = "route"

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Gives the same intent as newIntent, with no route or extras.
         */
        fun createIntent(context: Context): Intent = newIntent(context)

        /**
         * Extras are added after the route, so a "route" key in extras replaces it:
         * createIntent(ctx, bundleOf("route" to "bag"), "home") opens "bag".
         */
        fun createIntent(context: Context, extras: Bundle?, route: String): Intent =
            newIntent(context).putExtra(EXTRA_ROUTE, route).apply { extras?.let { putExtras(it) } }
    }
}
