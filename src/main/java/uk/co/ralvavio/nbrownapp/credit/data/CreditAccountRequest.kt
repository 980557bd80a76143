package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.credit.AccountBalance
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import kotlin.coroutines.Continuation

/** The request for the signed-in account's name, balance and minimum payment. */
fun CreditAccountRequest(repository: CreditRepository, continuation: Continuation<*>?): suspend () -> AccountBalance = { repository.getBalance() }
