/*
 * Builds the payment step's views in code from the checkout repository's current cart, then wires
 * them to the shared checkout view model and this fragment's own payment view model. A card
 * payment checks the typed card before the view model pays with it; Google Pay sends a wallet
 * request through the activity, and each payment the payment view model posts is placed as an
 * order. When loading ends, the pay button is re-enabled and, while a payment is still kept, the
 * shopper is offered to place the order again. The binding and loading view are set in
 * onCreateView, so every later reader relies on it having run first.
 */
package com.raltevo.android.vhbuildertools.checkout

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.cart.CardDetails
import com.raltevo.android.vhbuildertools.navigation.Destination
import com.raltevo.android.vhbuildertools.urls.UrlProvider
import com.raltevo.android.vhbuildertools.utils.ViewUtils
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import com.raltevo.android.vhbuildertools.common.PaymentGate

/**
 * The payment step: the order's total, its summary, and paying by card or with Google Pay. The
 * placed order goes to the checkout's view model, which opens the confirmation. Its buttons run
 * CheckoutActions: the billing address, back to delivery, the terms page, placing a failed order
 * again with its payment, and loading a checkout that failed to load again.
 */
class CheckoutFragment : Fragment() {
    /**
     * Scoped to the activity, so fragments of the same activity that request it get this instance
     * and its cart repository.
     */
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its Google Pay events and payments live only as long as the
     * fragment.
     */
    val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Both are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentBinding
    lateinit var loadingView: View
    private lateinit var cardNumber: EditText
    private lateinit var expiry: EditText
    private lateinit var billingAddress: TextView
    val navigator = Navigator()
    /**
     * These getters call getString on each read, so they need the fragment attached to a context.
     */
    val placeOrderTitle get() = getString(R.string.checkout_place_order_again)
    val placeOrderSubtitle get() = getString(R.string.checkout_place_order_wait)
    val webUrl = WebUrl("pages/terms")

    /** The checkout's way out to other screens: the billing address opens the address screens. */
    inner class Navigator {
        // The launched address screen's result comes back to changeBillingAddress, which updates
        // the billing address shown.
        fun navigate(destination: Destination) = when (destination) {
            is Destination.Address -> changeBillingAddress.launch(AddressActivity.createIntent(requireContext()))
        }
    }

    /** A page of the shop's site, opened in the web view. */
    class WebUrl(private val path: String) {
        /**
         * Trailing slashes are trimmed from the site URL so exactly one slash joins it to the
         * path, whether the site URL ends in none, one or several.
         */
        fun url() = UrlProvider.getInstance().getSiteUrl(true).trimEnd('/') + "/" + path
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the result API requires; a result with no BillingAddress extra leaves the text
     * as it was.
     */
    private val changeBillingAddress = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("DEPRECATION")
        (result.data?.getSerializableExtra(AddressActivity.EXTRA_ADDRESS) as? BillingAddress)?.let {
            // Absent parts are dropped: a first line L with no town and postcode P gives "L, P".
            billingAddress.text = listOfNotNull(it.addressLine1, it.town, it.postcode).joinToString(", ")
        }
    }

    /** The payment step's views that the checkout reaches: the Google Pay button and the footer's pay button. */
    class PaymentBinding(val root: View, val content: Content) {
        class Content(val googlePayLayout: GooglePayLayout, val footer: Footer)
        class GooglePayLayout(val googlePayButton: Button)
        class Footer(val button: Button)
    }

    /**
     * Throws ClassCastException if this fragment is hosted by any other activity.
     */
    private val checkoutActivity get() = requireActivity() as CheckoutActivity

    /**
     * The cart is read once here, so the total and address shown do not redraw when the cart
     * changes later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val cart = viewModel.cartRepository.checkoutCart.value
        // Padding values are raw pixels, not dp.
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        root.addView(TextView(context).apply { text = getString(R.string.order_summary) + ": " + PriceFormatter.format(context, cart?.total) })
        root.addView(Button(context).apply {
            text = getString(R.string.order_summary)
            setOnClickListener { checkoutActivity.showOrderSummary(false, null, null) }
        })
        cardNumber = EditText(context).apply { hint = getString(R.string.checkout_card_number); inputType = InputType.TYPE_CLASS_NUMBER }
        expiry = EditText(context).apply { hint = getString(R.string.checkout_card_expiry); inputType = InputType.TYPE_CLASS_DATETIME }
        // The billing address starts as the delivery address on one line, its parts joined with ",
        // ".
        billingAddress = TextView(context).apply { text = viewModel.cartRepository.getDeliveryAddressText(false) }
        root.addView(billingAddress)
        root.addView(Button(context).apply { setText(R.string.checkout_edit_billing_address); setOnClickListener { CheckoutActions(this@CheckoutFragment, 0)() } })
        root.addView(Button(context).apply { setText(R.string.checkout_change_delivery); setOnClickListener { CheckoutActions(this@CheckoutFragment, 1)() } })
        val collectFrom = TextView(context)
        root.addView(collectFrom)
        val progress = TextView(context)
        root.addView(progress)
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.progressText.observe(viewLifecycleOwner) { progress.text = it }
        root.addView(cardNumber)
        root.addView(expiry)
        val payButton = Button(context).apply { text = getString(R.string.checkout_pay_by_card) }
        val googlePayButton = Button(context).apply {
            text = getString(R.string.checkout_google_pay)
            // GONE leaves no space for the button while Google Pay is switched off.
            visibility = if (FeatureToggles.isGooglePayEnabled()) View.VISIBLE else View.GONE
        }
        root.addView(payButton)
        root.addView(googlePayButton)
        root.addView(Button(context).apply { setText(R.string.checkout_terms); setOnClickListener { CheckoutActions(this@CheckoutFragment, 6)() } })
        viewModel.collectFrom.observe(viewLifecycleOwner) { collectFrom.text = it }
        // CheckoutActions case 7 runs only when the cart has a collection point.
        if (cart?.collectionPoint != null) CheckoutActions(this, 7)()
        // Without the checkout's cart (its loading failed) the step offers to load it again.
        if (cart == null) root.addView(Button(context).apply { setText(R.string.checkout_try_again); setOnClickListener { CheckoutActions(this@CheckoutFragment, 5)() } })
        loadingView = ProgressBar(context).apply { visibility = View.GONE }
        root.addView(loadingView)
        // Groups the two pay buttons so the loading observer and the Google Pay path can toggle
        // their clickability.
        binding = PaymentBinding(root, PaymentBinding.Content(PaymentBinding.GooglePayLayout(googlePayButton), PaymentBinding.Footer(payButton)))
        payButton.setOnClickListener { payByCard() }
        googlePayButton.setOnClickListener { payWithGooglePay() }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkoutActivity.updateTitle(getString(R.string.checkout_payment), false)
        paymentViewModel.googlePayEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == false) {
                ViewUtils.setVisible(loadingView, false)
                showError(getString(R.string.checkout_google_pay_cancelled))
            }
        }
        // Each payment the payment view model posts is placed through the shared checkout view
        // model.
        paymentViewModel.payment.observe(viewLifecycleOwner) { viewModel.placeOrder(it) }
        // When a call ends the pay button takes clicks again; an order that failed with its payment kept can be placed again.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) return@observe
            binding.content.footer.button.isClickable = true
            // placeOrder clears the kept payment only after the server call succeeds, so a payment
            // still kept here means the last placement failed.
            if (viewModel.cartRepository.paymentStore.placeOrderPayment != null) AlertDialog.Builder(requireContext())
                .setMessage(ErrorType.GENERAL_ERROR.message)
                .setPositiveButton(R.string.checkout_try_again) { _, _ -> CheckoutActions(this, 2)() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /**
     * Returns whether a destination was popped.
     */
    fun popBackStack() = findNavController().popBackStack()

    fun retry() = viewModel.loadDelivery()

    private fun payByCard() {
        // The number keeps only its digits and the expiry splits at "/": "08/27" gives month "08"
        // and year "27", but "0827" gives an empty year and so no card; fewer than 12 digits also
        // gives none.
        val card = CardDetails.typed(cardNumber.text.toString(), expiry.text.toString())
        if (card == null) {
            showError(getString(R.string.checkout_card_missing))
            return
        }
        // Case 3 runs before the card payment is sent.
        CheckoutActions(this, 3)()
        viewModel.payByCard(card)
    }

    // The wallet's answer comes back to the activity's onActivityResult, request 1000.
    private fun payWithGooglePay() {
        // toPlainString avoids exponent notation, so a total stored as 1E+1 is sent as "10".
        val total = viewModel.cartRepository.checkoutCart.value?.total?.toPlainString()
        if (total == null) {
            // Without a cart total no wallet request is made; case 4 runs instead.
            CheckoutActions(this, 4)()
            return
        }
        val request = PaymentDataRequest.fromJson(
            """{"apiVersion":2,"apiVersionMinor":0,"transactionInfo":{"totalPrice":"$total","totalPriceStatus":"FINAL","currencyCode":"GBP"}}"""
        )
        // Stops a second wallet request from starting while the first is open.
        binding.content.googlePayLayout.googlePayButton.isClickable = false
        PaymentGate.gate.open = true
        AutoResolveHelper.resolveTask(checkoutActivity.paymentsClient.loadPaymentData(request), checkoutActivity, 1000)
    }

    fun handlePaymentError(errorCode: Int) {
        ViewUtils.setVisible(loadingView, false)
        // The code is appended to the general message, so error 8 reads as the message followed by
        // " (8)".
        showError(ErrorType.GENERAL_ERROR.message + " ($errorCode)")
    }

    fun showError(message: String) {
        BaseActivityForFragment.showSnackbar(checkoutActivity, message)
    }
}
