/*
 * Returns viewModelScope, whose coroutines end when the view model is cleared.
 */
package com.raltevo.android.vhbuildertools.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

// androidx.lifecycle's viewModelScope.
object LifecycleScopeProvider {
    fun getScope(viewModel: ViewModel) = viewModel.viewModelScope
}
