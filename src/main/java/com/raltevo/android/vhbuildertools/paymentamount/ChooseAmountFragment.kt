/*
 * A screen for choosing how much to pay. It loads the credit balance in a view-lifecycle
 * coroutine. It labels the full and minimum buttons with formatted amounts and wires each button
 * to open the payment method screen with its amount. It then reorders the three buttons using
 * comparisons of their rank flags. The other-amount button opens a screen that receives the full
 * balance. If the balance fails to load, a snackbar appears and no buttons are wired.
 */
package com.raltevo.android.vhbuildertools.paymentamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.ordering.RankedOption
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import com.raltevo.android.vhbuildertools.snackbar.ResourceText
import com.raltevo.android.vhbuildertools.model.SnackbarMessage

/**
 * The account's balance, to pay in full, its minimum payment, or another amount: the choices ranked,
 * paying in full first (primary), then the minimum (secondary), then another amount.
 */
class ChooseAmountFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_CHOOSE_AMOUNT, R.string.title_make_a_payment) {

    /**
     * The base fragment's view is cast to ViewGroup so the layout can be appended into it; a base
     * view that is not a ViewGroup would throw here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(inflater.inflate(R.layout.fragment_choose_amount, it, false))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The repository comes from the application component and is cast to CreditRepository; any
        // other type throws ClassCastException.
        val credit = MainApplication.component().creditRepository.get() as CreditRepository
        // Launched in the view lifecycle's scope, so the load is cancelled when the view is
        // destroyed and never writes to a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val balanceText = view.findViewById<TextView>(R.id.payment_balance_text)
            // Any exception from getBalance shows a snackbar and ends the coroutine. The balance
            // text keeps its layout value and no button gets a listener.
            val balance = try {
                credit.getBalance()
            } catch (e: Exception) {
                (requireActivity() as BaseActivityForFragment).showSnackbarMessage(SnackbarMessage(ResourceText(R.string.payment_balance_error), BaseActivityForFragment.DEFAULT_VALUE))
                return@launch
            }
            // Amounts are formatted through the money string before being placed into the label
            // strings, for example balance 120.0 becomes the money text inside payment_balance.
            balanceText.text = getString(R.string.payment_balance, getString(R.string.money, balance.balance))
            // Maps each button id to its label and amount: with balance 120.0 and minimum 5.0, the
            // full button carries 120.0 and the minimum button 5.0.
            val choices = mapOf(
                R.id.payment_full_button to Pair(getString(R.string.payment_full, getString(R.string.money, balance.balance)), balance.balance),
                R.id.payment_minimum_button to Pair(getString(R.string.payment_minimum, getString(R.string.money, balance.minimumPayment)), balance.minimumPayment))
            choices.forEach { (id, choice) ->
                view.findViewById<Button>(id).apply {
                    text = choice.first
                    // The chosen amount becomes the route argument of the payment method screen.
                    setOnClickListener { findNavController().navigate(Screen.MAKE_A_PAYMENT_PAYMENT_METHOD.toRouteWithArgument(choice.second)) }
                }
            }
            // Assumes all three buttons share the full button's parent.
            val buttons = view.findViewById<Button>(R.id.payment_full_button).parent as ViewGroup
            // Each button is removed and re-added in sorted order, so the last one added ends up
            // last. Any other children of the parent stay ahead of the three.
            listOf(AmountChoice(R.id.payment_other_button, false, false), AmountChoice(R.id.payment_minimum_button, false, true),
                AmountChoice(R.id.payment_full_button, true, false))
                .sortedWith { a, b -> LambdaDispatcher(4)(a, b) as Int }
                .forEach { choice -> buttons.findViewById<View>(choice.button).let { buttons.removeView(it); buttons.addView(it) } }
            // Passes the whole balance, which OtherAmountFragment treats as the highest amount
            // allowed.
            view.findViewById<Button>(R.id.payment_other_button).setOnClickListener {
                findNavController().navigate(Screen.MAKE_A_PAYMENT_OTHER_AMOUNT.toRouteWithArgument(balance.balance))
            }
        }
    }
}

/**
 * Carries only a button id and two rank flags: full is primary, minimum is secondary and other is
 * neither.
 */
private class AmountChoice(val button: Int, private val primary: Boolean, private val secondary: Boolean) : RankedOption {
    override fun isPrimary() = primary

    override fun isSecondary() = secondary
}
