package com.raltevo.android.vhbuildertools.lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the holder's credit data: the repository the credit loaders (CreditAccountLoader and the
 * others) request from, handed to the screen once ready.
 */
fun CreditLoadCoroutine(holder: CreditRepositoryHolder, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    holder.loaded.value = holder.repository
}
