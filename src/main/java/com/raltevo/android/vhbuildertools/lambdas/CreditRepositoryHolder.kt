package com.raltevo.android.vhbuildertools.lambdas

import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.credit.AccountBalance
import com.raltevo.android.vhbuildertools.credit.AccountSummary
import com.raltevo.android.vhbuildertools.credit.PaymentResponse
import kotlinx.coroutines.flow.MutableStateFlow

/** A credit screen's view model: the repository its credit data comes from, and that data once loaded. */
class CreditRepositoryHolder(val repository: Any) : ViewModel() {
    val account = MutableStateFlow<Result<AccountBalance>?>(null)
    val history = MutableStateFlow<Result<List<PaymentResponse>>?>(null)
    val summary = MutableStateFlow<Result<AccountSummary>?>(null)
}
