/*
 * Shows a credit check result. r.b reads the view model's name and response. It takes a
 * CreditCheckResponse sent back by another destination and stores it in the view model. It then
 * shows either the offer through r.d or the ineligible text, above a back button. Each composable
 * opens a restart group with a fixed key and closes it through ab0.t, passing its arguments and a
 * case number: 11 for b, 12 for d.
 */
package com.raltevo.android.vhbuildertools.f20

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.ab0.endRestart
import com.raltevo.android.vhbuildertools.ab0.t
import com.raltevo.android.vhbuildertools.nv.g
import com.raltevo.android.vhbuildertools.o1.composed
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/** The credit check result screen's view model: the applicant's name and the check's answer, once one came back. */
class d0 : ViewModel() {
    /**
     * Starts empty, so an offer shown before the name is set reads with an empty name.
     */
    val customerName = MutableStateFlow("")
    /**
     * Null means no answer yet; the screen then shows only the back button.
     */
    val response = MutableStateFlow<CreditCheckResponse?>(null)
}

object r {
    /** The credit check's result: the offer when eligible, else the not-eligible message; a check sent back replaces it. */
    @JvmStatic
    fun b(navigator: DestinationsNavigator, viewModel: d0, resultRecipient: OpenResultRecipient<*>, composer: Composer, changed: Int) {
        // Opened here and closed by endRestart below; the key identifies this group in the
        // composition.
        composer.startRestartGroup(-470553452)
        // This composition draws from these local values; later writes go to the flows and show on
        // the next composition.
        val response = g.t(viewModel.response, composer).value
        val name = g.t(viewModel.customerName, composer).value
        // Composes the screen's content.
        composed(composer) {
            // Only a NavResult.Value holding a CreditCheckResponse updates the view model. Any
            // other result or value type is dropped.
            resultRecipient.onNavResult { result -> ((result as? NavResult.Value<*>)?.value as? CreditCheckResponse)?.let { viewModel.response.value = it } }
            Column(Modifier.padding(16.dp)) {
                // Shows the offer or the ineligible text only once a response exists.
                response?.let {
                    if (it.eligible) {
                        // Packs creditLimit and apr into an offer and passes the reference beside
                        // it.
                        d(CreditCheckResponse.c(it.creditLimit, it.apr), name, it.reference, currentComposer, 0)
                    } else {
                        Text(stringResource(R.string.credit_ineligible))
                    }
                }
                // Shown for every response state, including none.
                TextButton({ navigator.navigateUp() }) { Text(stringResource(R.string.credit_back)) }
            }
        }
        // Case 11 pairs with the three arguments of b.
        composer.endRestart(t(navigator, viewModel, resultRecipient, changed, 11))
    }

    /** The offer to [customerName], and the check's reference. */
    @JvmStatic
    fun d(offer: CreditCheckResponse.c, customerName: String, reference: String, composer: Composer, changed: Int) {
        // Closed by the endRestart at the end of d.
        composer.startRestartGroup(1725437811)
        composed(composer) {
            // Offer text, then the reference below it.
            Column {
                // Arguments go in the order name, limit, apr; credit_offer's placeholders must
                // follow that order.
                Text(stringResource(R.string.credit_offer, customerName, offer.creditLimit, offer.apr))
                Text(reference)
            }
        }
        // Case 12 pairs with the three arguments of d.
        composer.endRestart(t(offer, customerName, reference, changed, 12))
    }
}
