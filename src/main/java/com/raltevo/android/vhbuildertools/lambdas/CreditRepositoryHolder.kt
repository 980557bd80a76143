package com.raltevo.android.vhbuildertools.lambdas

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A credit screen's view model: the repository its credit data comes from, once loaded. */
class CreditRepositoryHolder(val repository: Any) : ViewModel() {
    val loaded = MutableStateFlow<Any?>(null)
}
