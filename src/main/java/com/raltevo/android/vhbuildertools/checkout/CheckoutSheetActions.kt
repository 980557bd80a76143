package com.raltevo.android.vhbuildertools.checkout

import android.view.View
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.cart.OrderConfirmationResponse
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.summary.SummaryRow
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

/**
 * A tap on a "change details" row: the address or collection point (row 0) and the delivery
 * method (row 1) are both chosen on the delivery step, which the checkout returns to.
 */
class ChangeDetailsAction(
    private val activity: CheckoutActivity,
    private val isCollectionPoint: Boolean,
    private val showAddress: Boolean,
) : (SummaryRow) -> Unit {
    override fun invoke(row: SummaryRow) {
        activity.bottomSheet.dismiss()
        activity.navController.popBackStack(AppRoute.CHECKOUT_DELIVERY.toRoute(), false)
    }
}

/** A tap on an order summary row: the delivery row returns to the delivery step, any other closes the sheet. */
class OrderSummaryAction(private val activity: CheckoutActivity) : (SummaryRow) -> Unit {
    override fun invoke(row: SummaryRow) {
        activity.bottomSheet.dismiss()
        if (row.id == 1) activity.navController.popBackStack(AppRoute.CHECKOUT_DELIVERY.toRoute(), false)
    }
}

/** Clicks on the checkout screen's views; [id] 0 is the overlay, whose tap closes the open sheet. */
class CheckoutClickListener(private val activity: CheckoutActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.bottomSheet.dismiss()
    }
}

/**
 * The checkout screen's observers of its view model: the placed order (0) opens the confirmation,
 * the delivery options (1) keep the selected delivery, an error (2) is a toast, and while loading
 * (3) back presses are ignored.
 */
class CheckoutObserver(private val activity: CheckoutActivity, private val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> (value as? OrderConfirmationResponse)?.let {
                activity.navController.navigate(AppRoute.CHECKOUT_ORDER_CONFIRMATION.toRouteWithArgument(it))
            }
            1 -> activity.viewModel.selectedDelivery = activity.cartRepository.selectedDelivery
            2 -> (value as? String)?.let {
                BaseActivityForFragment.showSnackbar(activity, it)
                activity.viewModel.errorState.value = null
            }
            else -> activity.isProcessing = value == true
        }
    }
}
