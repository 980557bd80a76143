/*
 * Suspends while the holder's repository handles a CreditSummaryRequest built from that same
 * repository and null, returning the request call's result.
 */
package com.raltevo.android.vhbuildertools.lambdas

import com.raltevo.android.vhbuildertools.credit.CreditRepository
import uk.co.ralvavio.nbrownapp.credit.data.CreditSummaryRequest

class CreditSummaryLoader(val holder: CreditRepositoryHolder) {
    suspend fun load() = run {
        val repository = holder.repository as CreditRepository
        repository.request(CreditSummaryRequest(repository, null))
    }

}
