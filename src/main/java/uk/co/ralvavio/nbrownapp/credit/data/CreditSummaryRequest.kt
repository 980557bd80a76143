package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.AccountSummary
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import kotlin.coroutines.Continuation

/** The request for the account's payments counted and summed up, and its balance. */
fun CreditSummaryRequest(repository: CreditRepository, continuation: Continuation<*>?): suspend () -> AccountSummary = { repository.getSummary() }
