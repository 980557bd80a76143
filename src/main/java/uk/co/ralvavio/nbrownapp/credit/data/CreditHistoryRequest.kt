package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.PaymentResponse
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import kotlin.coroutines.Continuation

/** The request for the payments made towards the account. */
fun CreditHistoryRequest(repository: CreditRepository, continuation: Continuation<*>?): suspend () -> List<PaymentResponse> = { repository.getPayments() }
