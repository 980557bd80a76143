package uk.co.ralvavio.nbrownapp.screens.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.address.ManualAddressCallback
import com.raltevo.android.vhbuildertools.address.ManualAddressDialog
import com.raltevo.android.vhbuildertools.appconfig.IdRes
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.models.AddressModel
import com.raltevo.android.vhbuildertools.navgraph.NavGraphLambda
import com.raltevo.android.vhbuildertools.x30.LoqateApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.ralvavio.nbrownapp.R

/**
 * The address screens: the checkout-address graph (change address, then a new or looked-up address
 * to edit), whose chosen address goes back to the screen that opened this one.
 */
class AddressActivity : Hilt_AddressActivity() {

    /** Address lookup, at the address remote config gives under [ADDRESS_LOOKUP_URL]. */
    val loqateApi: LoqateApi by lazy {
        Retrofit.Builder().baseUrl(remoteConfigService.getString(ADDRESS_LOOKUP_URL))
            .addConverterFactory(GsonConverterFactory.create()).build().create(LoqateApi::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(IdRes.toolbar))
        initNavHost(IdRes.nav_host_fragment) { NavGraphLambda(25).invoke(it) }
        navController.addOnDestinationChangedListener { _, _, _ -> setupNavigation() }
    }

    /** Manual entry: the manual address sheet, filled from a looked-up address if there is one; its address goes back. */
    fun enterManually(lookupAddress: BillingAddress? = null) = ManualAddressDialog().also {
        it.lookupAddress = lookupAddress
        it.callback = object : ManualAddressCallback {
            override fun onAddressEntered(address: AddressModel) = returnAddress(BillingAddress(
                listOfNotNull(address.line2, address.name, "${address.line1.orEmpty()} ${address.line3.orEmpty()}".trim())
                    .filter { it.isNotBlank() }.joinToString(", "),
                listOfNotNull(address.line4, address.line5).filter { it.isNotBlank() }.joinToString(", ").ifEmpty { null },
                address.townCity, address.county.orEmpty(), address.country.orEmpty(), address.postCode))
        }
    }.show(supportFragmentManager, "manual_address")

    /** Ends with the address for the caller: checkout reads its request code 3001 and the new postcode. */
    fun returnAddress(address: BillingAddress) {
        setResult(RESULT_OK, Intent().putExtra("EXTRA_REQUEST_CODE", 3001).putExtra("NEW_POST_CODE", address.postcode)
            .putExtra(EXTRA_ADDRESS, address))
        finish()
    }

    companion object {
        const val ADDRESS_LOOKUP_URL = "addressLookupURL"
        const val EXTRA_ADDRESS = "ADDRESS"

        fun createIntent(context: Context): Intent = Intent(context, AddressActivity::class.java)
    }
}
