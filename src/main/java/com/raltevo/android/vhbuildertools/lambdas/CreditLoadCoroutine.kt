package com.raltevo.android.vhbuildertools.lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the holder's credit data through the credit loaders: the account, its payments' history and their summary. */
fun CreditLoadCoroutine(holder: CreditRepositoryHolder, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    holder.account.value = CreditAccountLoader(holder).load()
    holder.history.value = CreditHistoryLoader(holder).load()
    holder.summary.value = CreditSummaryLoader(holder).load()
}
