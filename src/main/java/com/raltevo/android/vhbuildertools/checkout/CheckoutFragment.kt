package com.raltevo.android.vhbuildertools.checkout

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
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.utils.ViewUtils
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * The payment step: the order's total, its summary, and paying by card or with Google Pay. The
 * placed order goes to the checkout's view model, which opens the confirmation.
 */
class CheckoutFragment : Fragment() {
    val viewModel: CheckoutViewModel by activityViewModels()
    val paymentViewModel: PaymentViewModel by viewModels()
    lateinit var binding: PaymentBinding
    lateinit var loadingView: View
    private lateinit var cardNumber: EditText
    private lateinit var expiry: EditText

    /** The payment step's views that the checkout reaches: the Google Pay button and the footer's pay button. */
    class PaymentBinding(val root: View, val content: Content) {
        class Content(val googlePayLayout: GooglePayLayout, val footer: Footer)
        class GooglePayLayout(val googlePayButton: Button)
        class Footer(val button: Button)
    }

    private val checkoutActivity get() = requireActivity() as CheckoutActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val cart = viewModel.cartRepository.checkoutCart.value
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        root.addView(TextView(context).apply { text = getString(R.string.order_summary) + ": " + PriceFormatter.format(context, cart?.total) })
        root.addView(Button(context).apply {
            text = getString(R.string.order_summary)
            setOnClickListener { checkoutActivity.showOrderSummary(false, null, null) }
        })
        cardNumber = EditText(context).apply { hint = "Card number"; inputType = InputType.TYPE_CLASS_NUMBER }
        expiry = EditText(context).apply { hint = "MM/YY"; inputType = InputType.TYPE_CLASS_DATETIME }
        root.addView(cardNumber)
        root.addView(expiry)
        val payButton = Button(context).apply { text = "Pay by card" }
        val googlePayButton = Button(context).apply {
            text = "Google Pay"
            visibility = if (FeatureToggles.isGooglePayEnabled()) View.VISIBLE else View.GONE
        }
        root.addView(payButton)
        root.addView(googlePayButton)
        loadingView = ProgressBar(context).apply { visibility = View.GONE }
        root.addView(loadingView)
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
                showError("Google Pay payment cancelled")
            }
        }
        paymentViewModel.payment.observe(viewLifecycleOwner) { viewModel.placeOrder(it) }
    }

    private fun payByCard() {
        val number = cardNumber.text.toString().filter { it.isDigit() }
        val (month, year) = expiry.text.toString().split("/").map { it.trim() } + listOf("", "")
        if (number.length < 12 || month.isEmpty() || year.isEmpty()) {
            showError("Enter the card's number and expiry date")
            return
        }
        viewModel.placeOrder(PlaceOrderPayment("CARD", number, month, year))
    }

    // The wallet's answer comes back to the activity's onActivityResult, request 1000.
    private fun payWithGooglePay() {
        val total = viewModel.cartRepository.checkoutCart.value?.total?.toPlainString() ?: "0"
        val request = PaymentDataRequest.fromJson(
            """{"apiVersion":2,"apiVersionMinor":0,"transactionInfo":{"totalPrice":"$total","totalPriceStatus":"FINAL","currencyCode":"GBP"}}"""
        )
        binding.content.googlePayLayout.googlePayButton.isClickable = false
        AutoResolveHelper.resolveTask(checkoutActivity.paymentsClient.loadPaymentData(request), checkoutActivity, 1000)
    }

    fun handlePaymentError(errorCode: Int) {
        ViewUtils.setVisible(loadingView, false)
        showError(ErrorType.GENERAL_ERROR.message + " ($errorCode)")
    }

    fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
