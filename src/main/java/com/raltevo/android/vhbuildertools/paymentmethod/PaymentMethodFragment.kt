/*
 * A screen that takes the amount to pay from its argument and shows it. It routes taps on the card
 * button to onAddNewCard, which reads the typed card number and expiry. The card is validated,
 * then tokenized, then paid with, in a view-lifecycle coroutine. The button stays disabled while
 * this runs and is re-enabled on each failure path.
 */
package com.raltevo.android.vhbuildertools.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.credit.reason
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher
import com.raltevo.android.vhbuildertools.cart.CardDetails
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.payment.AddNewCardListener
import kotlinx.coroutines.launch
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R

/**
 * Pays the amount its argument carries by a new card: the card (its number and MM/YY) is tokenized as
 * checkout's is, and the payment is made with its token; then shows the confirmation in place of the
 * whole flow. A card the tokenizer refuses shows the refusal, and nothing is paid.
 */
class PaymentMethodFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_PAYMENT_METHOD, R.string.title_payment_method), AddNewCardListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(inflater.inflate(R.layout.fragment_payment_method, it, false))
        }

    /**
     * Left empty because the amount is shown in the inflated layout by onViewCreated instead.
     */
    override fun showArgument(content: LinearLayout, value: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An argument that is missing or not a number returns early, leaving the amount text and
        // the button listener unset.
        val amount = argument?.toDoubleOrNull() ?: return
        view.findViewById<TextView>(R.id.payment_amount_text).text = getString(R.string.payment_amount, getString(R.string.money, amount))
        // The button's click is dispatched through ViewClickDispatcher with this fragment as its
        // target.
        view.findViewById<Button>(R.id.payment_card_button).setOnClickListener(ViewClickDispatcher(this, 27))
    }

    override fun onAddNewCard() {
        // The amount is parsed again on every tap rather than cached from onViewCreated.
        val amount = argument?.toDoubleOrNull() ?: return
        val credit = MainApplication.component().creditRepository.get() as CreditRepository
        val amountText = requireView().findViewById<TextView>(R.id.payment_amount_text)
        val button = requireView().findViewById<Button>(R.id.payment_card_button)
        val error = requireView().findViewById<TextView>(R.id.payment_card_error_text)
        // CardDetails.typed yields null for input it rejects; that case shows
        // payment_card_required and makes no network call.
        val card = CardDetails.typed(requireView().findViewById<EditText>(R.id.payment_card_number_input).text.toString(),
            requireView().findViewById<EditText>(R.id.payment_card_expiry_input).text.toString())
        if (card == null) {
            error.setText(R.string.payment_card_required)
            return
        }
        // Clears any earlier error and disables the button so a second tap cannot start a second
        // payment while this one runs.
        error.text = null
        button.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Only an HttpException from tokenizing is reported as a refusal with its reason;
                // any other exception reaches the outer catch.
                val token = try {
                    CartRepository.getInstance().tokenizeCard(card)
                } catch (e: HttpException) {
                    error.text = getString(R.string.payment_card_refused, e.reason())
                    button.isEnabled = true
                    return@launch
                }
                // The payment uses the method string CARD and the token's transientToken.
                val payment = credit.makePayment(amount, "CARD", token.transientToken)
                val controller = findNavController()
                // The PaymentResponse becomes the confirmation route's argument. Popping up to the
                // graph id inclusive clears the whole flow, so Back does not return to the payment
                // screens.
                controller.navigate(Screen.MAKE_A_PAYMENT_CONFIRMATION.toRouteWithArgument(payment),
                    NavOptions.Builder().setPopUpTo(controller.graph.id, true).build())
            } catch (e: Exception) {
                amountText.setText(R.string.payment_failed)
                button.isEnabled = true
            }
        }
    }
}
