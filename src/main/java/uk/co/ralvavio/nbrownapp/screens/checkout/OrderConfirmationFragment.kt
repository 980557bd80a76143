/*
 * Builds the confirmation view in code from an order passed as JSON in the "args" argument, sets
 * the checkout's title, and adds a button back to the shop.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.cart.OrderConfirmationResponse
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import uk.co.ralvavio.nbrownapp.R

/** The order confirmation: the order's number, items and total, and the way back to the shop. */
class OrderConfirmationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Each "%25" in the argument becomes "%" before Gson parses it; with no "args" argument
        // the order is null and the text below stays empty.
        val order = arguments?.getString("args")?.let { Gson().fromJson(it.replace("%25", "%"), OrderConfirmationResponse::class.java) }
        (requireActivity() as CheckoutActivity).updateTitle(getString(R.string.checkout_order_confirmation), false)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // These paddings are raw pixels, so their size on screen changes with density.
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply {
                // The string takes the order's id, its item count and its price-formatted total,
                // in that order.
                text = order?.let { getString(R.string.order_confirmation_placed, it.orderId, it.itemCount, PriceFormatter.format(context, it.total)) }.orEmpty()
            })
            addView(Button(context).apply {
                text = getString(R.string.order_confirmation_continue_shopping)
                // The shop opens, then the checkout closes through its close action.
                setOnClickListener {
                    // The fragment must still sit in CheckoutActivity when tapped; any other host
                    // fails this cast.
                    val activity = requireActivity() as CheckoutActivity
                    activity.openMainScreen()
                    LambdaDispatcher0(activity, 16).invoke()
                }
            })
        }
    }
}
