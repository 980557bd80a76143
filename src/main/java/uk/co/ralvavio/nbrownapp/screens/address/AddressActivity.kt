package uk.co.ralvavio.nbrownapp.screens.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.navgraph.NavGraphLambda
import uk.co.ralvavio.nbrownapp.R

/**
 * The address screens: the checkout-address graph (change address, then a new or looked-up address
 * to edit), whose chosen address goes back to the screen that opened this one.
 */
class AddressActivity : Hilt_AddressActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(IdRes.toolbar))
        initNavHost(IdRes.nav_host_fragment) { NavGraphLambda(25).invoke(it) }
        navController.addOnDestinationChangedListener { _, _, _ -> setupNavigation() }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AddressActivity::class.java)
    }
}
