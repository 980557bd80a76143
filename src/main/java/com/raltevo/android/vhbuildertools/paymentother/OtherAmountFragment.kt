/*
 * A screen for entering a custom amount. The argument is the balance and sets the upper bound
 * shown in the hint. On Continue, the input is parsed and checked against a range from 0.01 to the
 * balance. A valid amount opens the payment method screen; an invalid one sets an error on the
 * field.
 */
package com.raltevo.android.vhbuildertools.paymentother

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** Another amount to pay, from a penny up to the balance its argument carries. */
class OtherAmountFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_OTHER_AMOUNT, R.string.title_other_amount) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            (it as ViewGroup).addView(inflater.inflate(R.layout.fragment_other_amount, it, false))
        }

    override fun showArgument(content: LinearLayout, value: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or non-numeric argument becomes 0.0, and then every amount fails the check
        // below.
        val balance = argument?.toDoubleOrNull() ?: 0.0
        val input = view.findViewById<EditText>(R.id.payment_amount_input)
        input.hint = getString(R.string.payment_amount_hint, getString(R.string.money, balance))
        view.findViewById<Button>(R.id.payment_continue_button).setOnClickListener {
            val amount = input.text.toString().toDoubleOrNull()
            // With balance 50.0, the input 0.005 is rejected, 50 is accepted and 50.01 is
            // rejected. Text that does not parse, such as 1,000, counts as null and is rejected.
            if (amount == null || amount < 0.01 || amount > balance) {
                input.error = getString(R.string.payment_amount_error, getString(R.string.money, balance))
            } else {
                // The parsed amount, not the typed text, becomes the route argument.
                findNavController().navigate(Screen.MAKE_A_PAYMENT_PAYMENT_METHOD.toRouteWithArgument(amount))
            }
        }
    }
}
