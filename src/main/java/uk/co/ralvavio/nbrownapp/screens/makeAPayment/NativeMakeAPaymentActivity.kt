/*
 * Hosts the make-a-payment flow in the shared activity_main layout. onCreate sets the toolbar as
 * the action bar, starts the nav host at IdRes.nav_host_fragment with the graph that
 * NavGraphLambda(8) gives, and then reruns setupNavigation after every destination change.
 * createIntent is how other screens open it, and because it carries no extras the flow starts
 * wherever that graph starts.
 */
package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.navgraph.NavGraphLambda
import org.json.JSONObject
import uk.co.ralvavio.nbrownapp.R

/**
 * Make a payment towards the account's balance: choose the amount (or another amount), the
 * payment method, then the confirmation.
 */
class NativeMakeAPaymentActivity : Hilt_NativeMakeAPaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(IdRes.toolbar))
        initNavHost(IdRes.nav_host_fragment) { NavGraphLambda(8).invoke(it) }
        navController.addOnDestinationChangedListener { _, _, _ -> setupNavigation() }
    }

    override fun onPaymentDataReceived(paymentMethodData: JSONObject) {}

    override fun onPaymentCancelled() {}

    override fun onPaymentError(errorCode: Int) {}

    override fun onPaymentFinished() {}

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NativeMakeAPaymentActivity::class.java)
    }
}
