/*
 * Builds the account screen in code by appending views to the view group that ScreenFragment
 * inflates. A coroutine on the view's lifecycle combines three credit flows from a shared holder
 * into the credit row's text. Two activity-result launchers, registered at construction, bring
 * back the sign-in outcome and a chosen address. The LandingViewModel's loading flag is the only
 * state that sign-in and the progress bar share.
 */
package com.raltevo.android.vhbuildertools.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.account.navgraphs.SizeGuidesGraph
import com.ramcosta.composedestinations.navigation.dependency
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.bindings.ProductInfoBinding2Impl
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.credit.CreditViewModel
import com.raltevo.android.vhbuildertools.landing.InfoBox
import com.raltevo.android.vhbuildertools.landing.LandingViewModel
import com.raltevo.android.vhbuildertools.lambdas2.MultiCaseFunction
import com.raltevo.android.vhbuildertools.lambdas2.SignInHandler
import com.raltevo.android.vhbuildertools.login.NavigationHelper
import com.raltevo.android.vhbuildertools.lambdas.CreditRepositoryHolder
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * The account: its credit account row, bound to the credit view model, which shows the account's balance,
 * its payments' summary and the last payment as the credit loaders bring them, and opens the credit application; its delivery address, as the
 * address screens give it back; the size guides; and make-a-payment, where remote config turns it on. Signed out, it
 * offers sign-in, and the signed-in account's result comes back to it (the landing screen).
 */
class AccountFragment : ScreenFragment(Screen.ACCOUNT, R.string.account) {

    /**
     * Scoped to the fragment, and bound to the credit row in onCreateView.
     */
    private val creditViewModel: CreditViewModel by viewModels()

    /**
     * Needs a factory because the holder takes the repository from the app component; the !!
     * throws if the provider returns null.
     */
    private val creditHolder: CreditRepositoryHolder by viewModels {
        viewModelFactory { initializer { CreditRepositoryHolder(MainApplication.component().creditRepository.get()!!) } }
    }

    /**
     * Stays null until onCreateView runs, and the address callback writes through ?. so a result
     * that arrives with no view is dropped.
     */
    private var deliveryAddress: TextView? = null

    // The account's size guides (every guide the shop has: no product), which its size guides graph shows.
    private val sizeGuides: SizeGuideViewModel by viewModels {
        viewModelFactory { initializer { SizeGuideViewModel(SavedStateHandle(mapOf("sku" to ""))) } }
    }

    /**
     * Its loading flag is true from a sign-in tap until a non-OK result comes back.
     */
    val viewModel: LandingViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LandingBinding

    /** The landing screen's message box (another brand's account). */
    class LandingBinding(val infoBox: InfoBox)

    /**
     * Registered at construction, as the Activity Result API requires. Any non-OK result,
     * including back, only hides the progress bar.
     */
    private val signInResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) signedIn() else viewModel.loading.value = false
    }

    // The gate: a session that still holds goes on signed in, otherwise the sign-in screen opens.
    @Suppress("UNCHECKED_CAST")
    private fun signIn() {
        // Shows the progress bar at once, before silentLogin answers.
        viewModel.loading.value = true
        val gate = MultiCaseFunction(SignInHandler(requireContext(), signInResult, ::signedIn), 0)
        // The unchecked cast lets the gate pass where silentLogin expects a (Boolean) -> Unit; a
        // gate that is not a Function1 would throw here.
        NavigationHelper.getInstance().silentLogin(requireActivity(), false, gate as (Boolean) -> Unit)
    }

    // The account result: the signed-in account's brand (its ID token's claim) and the route this screen was opened to return to.
    private fun signedIn() {
        // A missing parsed token, claims map or brand claim, or a brand that is not a String,
        // gives a null brand instead of throwing.
        val brand = AppAuthHelper.getInstance(requireContext()).getCurrent().parsedIdToken?.additionalClaims?.get("brand") as? String
        MultiCaseFunction(this, 3)(AccountResult(argument, brand))
    }

    /**
     * Only a returned BillingAddress changes the text, so a cancelled result or one without that
     * extra leaves it as it was.
     */
    private val changeAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        (result.data?.getSerializableExtra(AddressActivity.EXTRA_ADDRESS) as? BillingAddress)?.let {
            deliveryAddress?.text = listOfNotNull(it.addressLine1, it.addressLine2, it.town, it.county, it.postcode).joinToString("\n")
        }
    }

    /**
     * The inflated view must be a ViewGroup or the cast throws. Each addView appends after the
     * previous one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also { content ->
            val row = ProductInfoBinding2Impl.inflate(inflater, content as ViewGroup)
            row.setViewModel(creditViewModel)
            row.titleText.setText(R.string.credit_account)
            // Works only when the host activity is a BaseActivity; any other activity makes the
            // cast throw.
            row.root.setOnClickListener { (requireActivity() as BaseActivity).nbNavigator.navigateTo(AppRoute.CREDIT_APPLICATION) }
            content.addView(row.root)
            binding = LandingBinding(InfoBox(content.context).also { content.addView(it) })
            val loading = ProgressBar(content.context).also { content.addView(it) }
            // Observed with the view's lifecycle, so updates stop when the view is destroyed and
            // start again with a new view.
            viewModel.loading.observe(viewLifecycleOwner) { loading.visibility = if (it) View.VISIBLE else View.GONE }
            // Checked once each time the view is created, so after signing in the button stays
            // until the view is rebuilt.
            if (!NavigationHelper.getInstance().isLoggedIn()) content.addView(Button(content.context).apply {
                setText(R.string.sign_in)
                setOnClickListener { signIn() }
            })
            // Runs case 1 on the credit holder each time the view is created, before its flows are
            // collected.
            LambdaDispatcher0(creditHolder, 1).invoke()
            // Cancelled along with the view, and a new view starts a new collection.
            viewLifecycleOwner.lifecycleScope.launch {
                // combine waits until all three flows have emitted, then runs again on each new
                // value. The lambda sets the text as a side effect, and collect {} only drives it.
                combine(creditHolder.account, creditHolder.history, creditHolder.summary) { account, history, summary ->
                    val balance = account?.getOrNull()
                    // A failed account load shows the unavailable message, and a null account
                    // clears the subtitle. Otherwise the subtitle shows the name and the formatted
                    // balance.
                    row.subtitleText.text = if (account?.isFailure == true) getString(R.string.credit_account_unavailable)
                        else balance?.let { getString(R.string.credit_account_balance, it.name, getString(R.string.money, it.balance)) }
                    // A null or failed summary clears the text.
                    row.priceText.text = summary?.getOrNull()?.let { getString(R.string.credit_account_paid, it.payments, getString(R.string.money, it.paid)) }
                    // Uses the last history entry, so an empty list, a null value or a failed load
                    // clears the badge.
                    row.badgeText.text = history?.getOrNull()?.lastOrNull()?.let { getString(R.string.credit_account_last_payment, getString(R.string.money, it.amount), it.reference) }
                }.collect {}
            }
            content.addView(Button(content.context).apply {
                setText(R.string.account_delivery_address)
                setOnClickListener { changeAddress.launch(AddressActivity.createIntent(context)) }
            })
            deliveryAddress = TextView(content.context).also { content.addView(it) }
            content.addView(Button(content.context).apply {
                setText(R.string.account_size_guides)
                setOnClickListener {
                    // Disabled on the first tap so only one size guides host is added; a rebuilt
                    // view starts with the button enabled again.
                    isEnabled = false
                    content.addView(ComposeView(context).apply {
                        // Passes sizeGuides in as a dependency, so the graph's destinations use
                        // this fragment's view model.
                        setContent { DestinationsNavHost(SizeGuidesGraph, dependenciesContainerBuilder = { dependency(sizeGuides) }) }
                    })
                }
            })
            // Read each time the view is created, so a change in remote config shows up on the
            // next creation.
            if (FeatureToggles.isMakeAPaymentEnabled()) content.addView(Button(content.context).apply {
                setText(R.string.title_make_a_payment)
                setOnClickListener { startActivity(NativeMakeAPaymentActivity.createIntent(context)) }
            })
        }
}
