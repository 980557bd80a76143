/*
 * Parses the argument as JSON into a PaymentResponse and adds one text line giving the amount, the
 * reference and the remaining balance.
 */
package com.raltevo.android.vhbuildertools.paymentconfirmation

import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.credit.PaymentResponse
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import uk.co.ralvavio.nbrownapp.R

/** The payment its argument carries: the amount, its reference and the balance left. */
class PaymentConfirmationFragment : ScreenFragment(Screen.MAKE_A_PAYMENT_CONFIRMATION, R.string.title_payment_confirmation) {

    override fun showArgument(content: LinearLayout, value: String) {
        // Argument text that is not valid PaymentResponse JSON makes Gson throw, and the screen
        // adds nothing.
        val payment = Gson().fromJson(value, PaymentResponse::class.java)
        content.addView(TextView(content.context).apply {
            // Amount and balance go through the money string; the reference is inserted as
            // received.
            text = getString(R.string.payment_confirmation, getString(R.string.money, payment.amount), payment.reference,
                getString(R.string.money, payment.balance))
        })
    }
}
