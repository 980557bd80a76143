/*
 * Wraps one checkout-screen behaviour as a no-argument callback. The integer given at construction
 * picks which branch of invoke runs against the CheckoutFragment. That lets one class serve as
 * several handlers, each reading the fragment's current members only when invoked.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.appconfig.StringRes
import com.raltevo.android.vhbuildertools.errors.ErrorType
import com.raltevo.android.vhbuildertools.navigation.Destination
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

class CheckoutActions(
    private val fragment: CheckoutFragment,
    private val action: Int,
): Function0<Unit> {

    override fun invoke() {
        // Codes 0 to 6 each have their own branch; any other value, such as 7 or -1, falls to the
        // else branch that updates the collect-from text.
        when (action) {
            0 -> {
                fragment.navigator.navigate(
                    Destination.Address(Destination.Address.Mode.EDIT_BILLING_ADDRESS)
                )
            }

            1 -> {
                fragment.popBackStack()
            }

            2 -> {
                fragment.viewModel.placeOrder(true, fragment.placeOrderTitle, fragment.placeOrderSubtitle)
            }

            3 -> {
                // Only disables clicks on the footer button; nothing in this class turns them back
                // on.
                fragment.binding.content.footer.button.isClickable = false
            }

            4 -> {
                fragment.showError(ErrorType.GENERAL_ERROR.message())
            }

            5 -> {
                fragment.retry()
            }

            6 -> {
                UrlWebViewActivity.start(fragment.requireContext(), fragment.webUrl.url(), false, false, null)
            }

            else -> {
                fragment.viewModel.updateCollectFrom(fragment.getString(StringRes.next_day_cc_collect_from))
            }
        }
    }
}
